package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IntSnapshot on every get(); the feature factory is fetched from the provider per
 * call, so each result is independent.
 */
public final class ThirdFactory implements Factory<IntSnapshot> {
    private final Provider<FeatureToggle.FeatureFactory> source;

    public ThirdFactory(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static ThirdFactory create(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        return new ThirdFactory(featureFactoryProvider);
    }

    public static IntSnapshot newInstance(FeatureToggle.FeatureFactory featureFactory) {
        return new IntSnapshot(featureFactory);
    }

    @Override
    public IntSnapshot get() {
        return newInstance(source.get());
    }
}
