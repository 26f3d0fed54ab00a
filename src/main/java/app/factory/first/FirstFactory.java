/*
 * Dagger factory producing BatchSizeFeature from a feature flag factory held behind a Provider.
 * Nothing is fetched when the factory is made. Each get call reads the provider once and passes
 * the value to newInstance, which calls the constructor, so every call returns a new object.
 */
package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirstFactory implements Factory<BatchSizeFeature> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public FirstFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static FirstFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new FirstFactory(featureFactoryProvider);
    }

    public static BatchSizeFeature newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new BatchSizeFeature(featureFactory);
    }

    @Override
    public BatchSizeFeature get() {
        return newInstance(source.get());
    }
}
