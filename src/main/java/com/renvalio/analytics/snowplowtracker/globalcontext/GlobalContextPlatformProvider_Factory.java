/*
 * Dagger factory that assembles a GlobalContextPlatformProvider from a LocaleManager, an
 * AnalyticsCountryCodeProvider and an AppInfo. The three dependency providers are held as fields.
 * Each get() call resolves all three and hands them to newInstance, which calls the constructor.
 * Either create overload builds the factory, and one of them first converts javax.inject providers
 * to Dagger providers.
 */
package com.renvalio.analytics.snowplowtracker.globalcontext;

import locale.LocaleManager;

import config.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GlobalContextPlatformProvider_Factory implements Factory<GlobalContextPlatformProvider> {
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<AnalyticsCountryCodeProvider> countryCodeProvider;
    private final Provider<LocaleManager> localeManagerProvider;

    /**
     * Arguments arrive in locale, country, app-info order, which differs from the field
     * declaration order; newInstance and get() keep the same order.
     */
    public GlobalContextPlatformProvider_Factory(Provider<LocaleManager> daggerProvider, Provider<AnalyticsCountryCodeProvider> daggerProvider2, Provider<AppInfo> daggerProvider3) {
        this.localeManagerProvider = daggerProvider;
        this.countryCodeProvider = daggerProvider2;
        this.appInfoProvider = daggerProvider3;
    }

    public static GlobalContextPlatformProvider_Factory create(javax.inject.Provider<LocaleManager> provider, javax.inject.Provider<AnalyticsCountryCodeProvider> provider2, javax.inject.Provider<AppInfo> provider3) {
        return new GlobalContextPlatformProvider_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static GlobalContextPlatformProvider newInstance(LocaleManager localeManager, AnalyticsCountryCodeProvider analyticsCountryCodeProvider, AppInfo appInfo) {
        return new GlobalContextPlatformProvider(localeManager, analyticsCountryCodeProvider, appInfo);
    }

    public static GlobalContextPlatformProvider_Factory create(Provider<LocaleManager> daggerProvider, Provider<AnalyticsCountryCodeProvider> daggerProvider2, Provider<AppInfo> daggerProvider3) {
        return new GlobalContextPlatformProvider_Factory(daggerProvider, daggerProvider2, daggerProvider3);
    }

    @Override
    public GlobalContextPlatformProvider get() {
        // Each provider is resolved on every call, in argument order, so the dependencies are
        // whatever their providers return at that moment.
        return newInstance(this.localeManagerProvider.get(), this.countryCodeProvider.get(), this.appInfoProvider.get());
    }
}
