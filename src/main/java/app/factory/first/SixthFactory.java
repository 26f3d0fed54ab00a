package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FreeItemHeaderView on every get(); the feature factory is fetched from the provider
 * per call and no instance is reused.
 */
public final class SixthFactory implements Factory<FreeItemHeaderView> {
    private final Provider<FeatureToggle.FeatureFactory> source;

    public SixthFactory(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static SixthFactory create(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        return new SixthFactory(featureFactoryProvider);
    }

    public static FreeItemHeaderView newInstance(FeatureToggle.FeatureFactory featureFactory) {
        return new FreeItemHeaderView(featureFactory);
    }

    @Override
    public FreeItemHeaderView get() {
        return newInstance(source.get());
    }
}
