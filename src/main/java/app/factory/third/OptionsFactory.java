/*
 * Dagger factory that builds a CaloriesInfo from a feature flag factory held behind a Provider.
 * The constructor and create only keep the provider. get resolves it and passes the value to
 * newInstance, so each call returns a newly constructed CaloriesInfo.
 */
package app.factory.third;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OptionsFactory implements Factory<CaloriesInfo> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public OptionsFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static OptionsFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new OptionsFactory(featureFactoryProvider);
    }

    public static CaloriesInfo newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new CaloriesInfo(featureFactory);
    }

    @Override
    public CaloriesInfo get() {
        return newInstance(source.get());
    }
}
