package app.factory;

import app.feature.FeatureToggle;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that resolves the FeatureToggle.FeatureFactory provider on every get(), so each call
 * builds a new NonCachedLocationFlagProvider.
 */
public final class BridgeProvider implements Factory<NonCachedLocationFlagProvider> {
    private final Provider<FeatureToggle.FeatureFactory> provider;

    public BridgeProvider(Provider<FeatureToggle.FeatureFactory> flags) {
        this.provider = flags;
    }

    public static BridgeProvider create(Provider<FeatureToggle.FeatureFactory> flags) {
        return new BridgeProvider(flags);
    }

    /**
     * Static overload builds directly from a resolved instance, bypassing any Provider.
     */
    public static NonCachedLocationFlagProvider create(FeatureToggle.FeatureFactory flags) {
        return new NonCachedLocationFlagProvider(flags);
    }

    @Override
    public NonCachedLocationFlagProvider get() {
        return create(provider.get());
    }
}
