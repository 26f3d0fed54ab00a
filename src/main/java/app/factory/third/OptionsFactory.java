package app.factory.third;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CaloriesInfo on every get(); the feature factory is fetched from the provider per
 * call and no instance is reused.
 */
public final class OptionsFactory implements Factory<CaloriesInfo> {
    private final Provider<FeatureToggle.FeatureFactory> source;

    public OptionsFactory(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static OptionsFactory create(Provider<FeatureToggle.FeatureFactory> featureFactoryProvider) {
        return new OptionsFactory(featureFactoryProvider);
    }

    public static CaloriesInfo newInstance(FeatureToggle.FeatureFactory featureFactory) {
        return new CaloriesInfo(featureFactory);
    }

    @Override
    public CaloriesInfo get() {
        return newInstance(source.get());
    }
}
