/*
 * Dagger factory producing SearchItemsMediator from a feature flag factory held behind a Provider.
 * Nothing is fetched at construction. Each get call reads the provider once and builds a new
 * SearchItemsMediator through newInstance, which callers holding a flag factory can also use
 * directly.
 */
package app.factory.third;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<SearchItemsMediator> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public PreferencesFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static PreferencesFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new PreferencesFactory(featureFactoryProvider);
    }

    public static SearchItemsMediator newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new SearchItemsMediator(featureFactory);
    }

    @Override
    public SearchItemsMediator get() {
        return newInstance(source.get());
    }
}
