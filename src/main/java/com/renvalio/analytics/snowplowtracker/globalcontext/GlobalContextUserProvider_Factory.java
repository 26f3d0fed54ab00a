package com.renvalio.analytics.snowplowtracker.globalcontext;

import preferences.RenvaLioPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory that creates a new GlobalContextUserProvider wrapping the preferences dependency
 * on every get().
 */
public final class GlobalContextUserProvider_Factory implements Factory<GlobalContextUserProvider> {
    private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

    public GlobalContextUserProvider_Factory(Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {
        this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    }

    /**
     * Converts a javax.inject provider so that both create overloads share one constructor.
     */
    public static GlobalContextUserProvider_Factory create(javax.inject.Provider<RenvaLioPreferences> provider) {
        return new GlobalContextUserProvider_Factory(Providers.asDaggerProvider(provider));
    }

    public static GlobalContextUserProvider newInstance(RenvaLioPreferences renvaLioPreferences) {
        return new GlobalContextUserProvider(renvaLioPreferences);
    }

    public static GlobalContextUserProvider_Factory create(Provider<RenvaLioPreferences> daggerProvider) {
        return new GlobalContextUserProvider_Factory(daggerProvider);
    }

    @Override
    public GlobalContextUserProvider get() {
        // Preferences are fetched from the provider on each call, never stored by the factory.
        return newInstance(this.renvaLioPreferencesProvider.get());
    }
}
