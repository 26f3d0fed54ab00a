/*
 * Dagger factory that makes FreeItemHeaderView from a feature flag factory held behind a Provider.
 * The provider is stored at construction and read only when get runs. get passes the fetched value
 * to newInstance, so repeated calls give separate FreeItemHeaderView objects, with no caching
 * here.
 */
package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SixthFactory implements Factory<FreeItemHeaderView> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public SixthFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static SixthFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new SixthFactory(featureFactoryProvider);
    }

    public static FreeItemHeaderView newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new FreeItemHeaderView(featureFactory);
    }

    @Override
    public FreeItemHeaderView get() {
        return newInstance(source.get());
    }
}
