/*
 * Dagger factory that builds a GlobalContextsInterceptor around a GlobalContextsProvider. get()
 * pulls the provider's current value on each call and wraps it through newInstance. The two create
 * overloads differ only in whether the incoming provider is a javax.inject one that must first be
 * adapted with Providers.asDaggerProvider.
 */
package com.renvalio.analytics.tracker;

import com.renvalio.analytics.snowplowtracker.globalcontext.GlobalContextsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GlobalContextsInterceptor_Factory implements Factory<GlobalContextsInterceptor> {
    private final Provider<GlobalContextsProvider> globalContextsProvider;

    public GlobalContextsInterceptor_Factory(Provider<GlobalContextsProvider> globalContextsProvider) {
        this.globalContextsProvider = globalContextsProvider;
    }

    public static GlobalContextsInterceptor_Factory create(javax.inject.Provider<GlobalContextsProvider> provider) {
        return new GlobalContextsInterceptor_Factory(Providers.asDaggerProvider(provider));
    }

    public static GlobalContextsInterceptor newInstance(GlobalContextsProvider globalContextsProvider) {
        return new GlobalContextsInterceptor(globalContextsProvider);
    }

    public static GlobalContextsInterceptor_Factory create(Provider<GlobalContextsProvider> daggerProvider) {
        return new GlobalContextsInterceptor_Factory(daggerProvider);
    }

    @Override
    public GlobalContextsInterceptor get() {
        // A new interceptor is constructed on each call; this factory caches nothing.
        return newInstance(this.globalContextsProvider.get());
    }
}
