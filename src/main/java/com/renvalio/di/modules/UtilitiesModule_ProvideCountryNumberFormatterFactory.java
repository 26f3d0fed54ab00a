/*
 * Supplies a NumberFormatter made by UtilitiesModule.provideCountryNumberFormatter from a
 * CountryCode. The factory stores the module and a CountryCode provider. get() resolves the code,
 * passes it to the static helper and returns the module's result once it has passed a non-null
 * check.
 */
package com.renvalio.di.modules;

import config.CountryCode;

import formatting.NumberFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;
import dagger.internal.Provider;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideCountryNumberFormatter(country.CountryCode)
 */
public final class UtilitiesModule_ProvideCountryNumberFormatterFactory implements Factory<NumberFormatter> {
    private final UtilitiesModule module;
    private final Provider<CountryCode> countryCodeProvider;

    public UtilitiesModule_ProvideCountryNumberFormatterFactory(UtilitiesModule module, Provider<CountryCode> countryCodeProvider) {
        this.module = module;
        this.countryCodeProvider = countryCodeProvider;
    }

    /**
     * Wraps an javax.inject.Provider with Providers.asDaggerProvider so both create overloads end in the
     * same constructor.
     */
    public static UtilitiesModule_ProvideCountryNumberFormatterFactory create(UtilitiesModule module, javax.inject.Provider<CountryCode> countryCodeProvider) {
        return new UtilitiesModule_ProvideCountryNumberFormatterFactory(module, Providers.asDaggerProvider(countryCodeProvider));
    }

    public static UtilitiesModule_ProvideCountryNumberFormatterFactory create(UtilitiesModule module, Provider<CountryCode> countryCodeProvider) {
        return new UtilitiesModule_ProvideCountryNumberFormatterFactory(module, countryCodeProvider);
    }

    /**
     * Despite its name, countryCodeProvider here is an already resolved CountryCode, not a
     * provider. A null result from the module throws a NullPointerException.
     */
    public static NumberFormatter provideCountryNumberFormatter(UtilitiesModule instance, CountryCode countryCodeProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountryNumberFormatter(countryCodeProvider));
    }

    @Override
    public NumberFormatter get() {
        // The CountryCode is read on every call, so the module receives whatever code the provider
        // yields at that moment.
        return provideCountryNumberFormatter(module, countryCodeProvider.get());
    }
}
