/*
 * Dagger factory for CuisineUniqueName, which is built from a feature flag factory. The Provider
 * is stored, not resolved, so the flag factory is fetched only inside get. Each get call then
 * builds a fresh instance through newInstance, which can also be called directly with a ready flag
 * factory.
 */
package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FourthFactory implements Factory<CuisineUniqueName> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public FourthFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static FourthFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new FourthFactory(featureFactoryProvider);
    }

    public static CuisineUniqueName newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new CuisineUniqueName(featureFactory);
    }

    @Override
    public CuisineUniqueName get() {
        return newInstance(source.get());
    }
}
