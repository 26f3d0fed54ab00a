package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AllergenItemView on every get(); the feature factory is fetched from the provider
 * per call and no instance is reused.
 */
public final class SeventhFactory implements Factory<AllergenItemView> {
    private final Provider<FeatureToggle.FeatureFactory> source;

    public SeventhFactory(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static SeventhFactory create(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        return new SeventhFactory(featureFactoryProvider);
    }

    public static AllergenItemView newInstance(FeatureToggle.FeatureFactory featureFactory) {
        return new AllergenItemView(featureFactory);
    }

    @Override
    public AllergenItemView get() {
        return newInstance(source.get());
    }
}
