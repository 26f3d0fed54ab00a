/*
 * Dagger factory that yields a SearchEventModule built from a CountryCode. get() fetches the
 * CountryCode from the single stored provider and passes it to the static provide method, which
 * constructs a new SearchEventModule on each call. create only wraps the provider.
 */
package app.factory2;

import config.CountryCode;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchEventModule_Domain_ProvideApiVersionFactory implements Factory<SearchEventModule> {
    private final Provider<CountryCode> providerDelegate;

    public SearchEventModule_Domain_ProvideApiVersionFactory(Provider<CountryCode> providerDelegate) {
        this.providerDelegate = providerDelegate;
    }

    public static SearchEventModule_Domain_ProvideApiVersionFactory create(
            Provider<CountryCode> providerDelegate) {
        return new SearchEventModule_Domain_ProvideApiVersionFactory(providerDelegate);
    }

    public static SearchEventModule provideApiVersion(CountryCode instance) {
        return new SearchEventModule(instance);
    }

    @Override
    public SearchEventModule get() {
        return provideApiVersion(providerDelegate.get());
    }
}
