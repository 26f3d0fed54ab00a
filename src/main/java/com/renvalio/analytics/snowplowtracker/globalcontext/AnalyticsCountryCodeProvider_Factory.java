/*
 * Builds AnalyticsCountryCodeProvider objects for Dagger from a CountryCode source. Each get()
 * call pulls a CountryCode from the stored provider and passes it to the constructor through
 * newInstance, so every call makes a fresh object.
 */
package com.renvalio.analytics.snowplowtracker.globalcontext;

import config.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsCountryCodeProvider_Factory implements Factory<AnalyticsCountryCodeProvider> {
    private final Provider<CountryCode> countryCodeProvider;

    public AnalyticsCountryCodeProvider_Factory(Provider<CountryCode> countryCodeProvider) {
        this.countryCodeProvider = countryCodeProvider;
    }

    /**
     * Adapts a javax.inject.Provider to Dagger's own Provider type before storing it; the other
     * create overload takes a Dagger provider as it is.
     */
    public static AnalyticsCountryCodeProvider_Factory create(javax.inject.Provider<CountryCode> provider) {
        return new AnalyticsCountryCodeProvider_Factory(Providers.asDaggerProvider(provider));
    }

    public static AnalyticsCountryCodeProvider newInstance(CountryCode countryCode) {
        return new AnalyticsCountryCodeProvider(countryCode);
    }

    public static AnalyticsCountryCodeProvider_Factory create(Provider<CountryCode> daggerProvider) {
        return new AnalyticsCountryCodeProvider_Factory(daggerProvider);
    }

    @Override
    public AnalyticsCountryCodeProvider get() {
        return newInstance(this.countryCodeProvider.get());
    }
}
