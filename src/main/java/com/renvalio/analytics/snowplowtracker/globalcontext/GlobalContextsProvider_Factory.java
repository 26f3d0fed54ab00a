/*
 * Dagger factory that combines the platform, user and consent global-context providers into one
 * GlobalContextsProvider. It stores one provider per dependency. get() resolves them and hands the
 * three results to newInstance, which passes them to the constructor in platform, user, consent
 * order.
 */
package com.renvalio.analytics.snowplowtracker.globalcontext;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GlobalContextsProvider_Factory implements Factory<GlobalContextsProvider> {
    private final Provider<GlobalContextConsentProvider> consentProvider;
    private final Provider<GlobalContextPlatformProvider> platformProvider;
    private final Provider<GlobalContextUserProvider> userProvider;

    /**
     * Parameters map to fields by position: the first is platform, the second user and the third
     * consent. Because the three generic types differ, passing them in the wrong order does not
     * compile.
     */
    public GlobalContextsProvider_Factory(Provider<GlobalContextPlatformProvider> daggerProvider, Provider<GlobalContextUserProvider> daggerProvider2, Provider<GlobalContextConsentProvider> daggerProvider3) {
        this.platformProvider = daggerProvider;
        this.userProvider = daggerProvider2;
        this.consentProvider = daggerProvider3;
    }

    public static GlobalContextsProvider_Factory create(javax.inject.Provider<GlobalContextPlatformProvider> provider, javax.inject.Provider<GlobalContextUserProvider> provider2, javax.inject.Provider<GlobalContextConsentProvider> provider3) {
        return new GlobalContextsProvider_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static GlobalContextsProvider newInstance(GlobalContextPlatformProvider globalContextPlatformProvider, GlobalContextUserProvider globalContextUserProvider, GlobalContextConsentProvider globalContextConsentProvider) {
        return new GlobalContextsProvider(globalContextPlatformProvider, globalContextUserProvider, globalContextConsentProvider);
    }

    public static GlobalContextsProvider_Factory create(Provider<GlobalContextPlatformProvider> daggerProvider, Provider<GlobalContextUserProvider> daggerProvider2, Provider<GlobalContextConsentProvider> daggerProvider3) {
        return new GlobalContextsProvider_Factory(daggerProvider, daggerProvider2, daggerProvider3);
    }

    @Override
    public GlobalContextsProvider get() {
        // Resolution happens on every call, so two get() calls yield two distinct
        // GlobalContextsProvider objects.
        return newInstance(this.platformProvider.get(), this.userProvider.get(), this.consentProvider.get());
    }
}
