/*
 * Supplies a MoneyFormatter made by UtilitiesModule.provideMoneyFormatter$di_release from a
 * CountryCode. The factory holds the module and a CountryCode provider. get() resolves the code
 * and returns the module's formatter after a non-null check.
 */
package com.renvalio.di.modules;

import config.CountryCode;

import formatting.MoneyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideMoneyFormatter$di_release(country.CountryCode)
 */
public final class UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory implements Factory<MoneyFormatter> {
    private final UtilitiesModule module;
    private final Provider<CountryCode> countryCodeProvider;

    public UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory(UtilitiesModule module, Provider<CountryCode> countryCodeProvider) {
        this.module = module;
        this.countryCodeProvider = countryCodeProvider;
    }

    /**
     * Wraps the javax.inject.Provider with Providers.asDaggerProvider so both overloads end in the
     * same constructor.
     */
    public static UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory create(UtilitiesModule module, javax.inject.Provider<CountryCode> countryCodeProvider) {
        return new UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory(module, Providers.asDaggerProvider(countryCodeProvider));
    }

    public static UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory create(UtilitiesModule module, Provider<CountryCode> countryCodeProvider) {
        return new UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory(module, countryCodeProvider);
    }

    /**
     * The parameter named countryCodeProvider is a resolved CountryCode value, not a provider. A
     * null module result throws a NullPointerException.
     */
    public static MoneyFormatter provideMoneyFormatter$di_release(UtilitiesModule instance, CountryCode countryCodeProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideMoneyFormatter$di_release(countryCodeProvider));
    }

    @Override
    public MoneyFormatter get() {
        // Reads the current CountryCode on every call and passes it to the module.
        return provideMoneyFormatter$di_release(module, countryCodeProvider.get());
    }
}
