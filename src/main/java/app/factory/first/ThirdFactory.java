/*
 * Dagger factory producing IntSnapshot from a feature flag factory held behind a Provider. create
 * wraps the provider, and newInstance constructs an IntSnapshot directly. get joins the two: it
 * resolves the provider once per call and returns a newly built IntSnapshot every time.
 */
package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThirdFactory implements Factory<IntSnapshot> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public ThirdFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static ThirdFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new ThirdFactory(featureFactoryProvider);
    }

    public static IntSnapshot newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new IntSnapshot(featureFactory);
    }

    @Override
    public IntSnapshot get() {
        return newInstance(source.get());
    }
}
