/*
 * Dagger factory that creates HttpFeature objects from a feature flag factory held behind a
 * Provider. create and the constructor only store the provider. get fetches the flag factory and
 * hands it to newInstance, so each call yields a new HttpFeature and this class caches nothing.
 */
package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecondFactory implements Factory<HttpFeature> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public SecondFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static SecondFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new SecondFactory(featureFactoryProvider);
    }

    public static HttpFeature newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new HttpFeature(featureFactory);
    }

    @Override
    public HttpFeature get() {
        return newInstance(source.get());
    }
}
