/*
 * Dagger factory that builds a GlobalContextUserProvider from AppPreferences. get() resolves the
 * stored preferences provider on each call and passes the result to newInstance, which calls the
 * constructor; newInstance can also be called directly with an AppPreferences already in hand.
 */
package com.renvalio.analytics.snowplowtracker.globalcontext;

import app.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GlobalContextUserProvider_Factory implements Factory<GlobalContextUserProvider> {
    private final Provider<AppPreferences> renvaLioPreferencesProvider;

    public GlobalContextUserProvider_Factory(Provider<AppPreferences> renvaLioPreferencesProvider) {
        this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    }

    /**
     * Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads
     * store the same Dagger Provider type.
     */
    public static GlobalContextUserProvider_Factory create(javax.inject.Provider<AppPreferences> provider) {
        return new GlobalContextUserProvider_Factory(Providers.asDaggerProvider(provider));
    }

    public static GlobalContextUserProvider newInstance(AppPreferences renvaLioPreferences) {
        return new GlobalContextUserProvider(renvaLioPreferences);
    }

    public static GlobalContextUserProvider_Factory create(Provider<AppPreferences> daggerProvider) {
        return new GlobalContextUserProvider_Factory(daggerProvider);
    }

    @Override
    public GlobalContextUserProvider get() {
        return newInstance(this.renvaLioPreferencesProvider.get());
    }
}
