/*
 * Dagger factory building AllergenItemView from a feature flag factory held behind a Provider.
 * Construction only keeps the provider. Every get call asks the provider once and constructs a new
 * AllergenItemView through newInstance, which also serves callers that already hold a flag
 * factory.
 */
package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeventhFactory implements Factory<AllergenItemView> {
    private final Provider<FeatureToggle.FeatureFlagFactory> source;

    public SeventhFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        this.source = featureFactoryProvider;
    }

    public static SeventhFactory create(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
        return new SeventhFactory(featureFactoryProvider);
    }

    public static AllergenItemView newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
        return new AllergenItemView(featureFactory);
    }

    @Override
    public AllergenItemView get() {
        return newInstance(source.get());
    }
}
