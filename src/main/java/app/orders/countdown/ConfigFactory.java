/*
 * Dagger factory that builds an EtaCountdownToggle from an injected
 * FeatureToggle.FeatureFlagFactory; get resolves the provider and routes it through wrap, while
 * wrap alone lets callers construct one directly without a provider.
 */
package app.orders.countdown;

import app.feature.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<EtaCountdownToggle> {
    private final Provider<FeatureToggle.FeatureFlagFactory> provider;

    public ConfigFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(Provider<FeatureToggle.FeatureFlagFactory> provider) {
        return new ConfigFactory(provider);
    }

    public static EtaCountdownToggle wrap(FeatureToggle.FeatureFlagFactory featureFlagFactory) {
        return new EtaCountdownToggle(featureFlagFactory);
    }

    @Override
    public EtaCountdownToggle get() {
        // A new toggle is built on every call; nothing is cached.
        return wrap(provider.get());
    }
}
