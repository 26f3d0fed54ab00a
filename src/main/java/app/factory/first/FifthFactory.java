/*
 * Dagger factory that builds a VariationItemView from a feature flag factory held behind a
 * Provider. create only wraps the provider, and newInstance builds straight from a given flag
 * factory. get reads the provider and constructs a new VariationItemView on every call, with no
 * caching in this class.
 */
package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FifthFactory implements Factory<VariationItemView> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public FifthFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static FifthFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new FifthFactory(featureFactoryProvider);
    }

    public static VariationItemView newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new VariationItemView(featureFactory);
    }

    @Override
    public VariationItemView get() {
        return newInstance(source.get());
    }
}
