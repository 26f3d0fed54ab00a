/*
 * Supplies NonCachedLocationFlagProvider instances through the dependency-injection Factory
 * interface, pulling the flag factory from a Provider and handing it to a static construction
 * helper.
 */
package app.factory;

import app.feature.FeatureToggle;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that resolves the FeatureToggle.FeatureFlagFactory provider on every get(), so each call
 * builds a new NonCachedLocationFlagProvider.
 */
public final class BridgeProvider implements Factory<NonCachedLocationFlagProvider> {
    /**
     * Kept as a Provider rather than a resolved value so the flag factory is fetched again at each
     * get() instead of once at construction.
     */
    private final Provider<FeatureToggle.FeatureFlagFactory> provider;

    public BridgeProvider(Provider<FeatureToggle.FeatureFlagFactory> flags) {
        this.provider = flags;
    }

    public static BridgeProvider create(Provider<FeatureToggle.FeatureFlagFactory> flags) {
        return new BridgeProvider(flags);
    }

    public static NonCachedLocationFlagProvider create(FeatureToggle.FeatureFlagFactory flags) {
        return new NonCachedLocationFlagProvider(flags);
    }

    @Override
    public NonCachedLocationFlagProvider get() {
        return create(provider.get());
    }
}
