/*
 * Supplies ActivityLifecycleCallbacksInitializer objects built from an Application and an
 * AppStatusActivityLifecycleCallbacks. Each one comes from a provider that is read only when get()
 * runs.
 */
package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import appstatus.AppStatusActivityLifecycleCallbacks;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityLifecycleCallbacksInitializer_Factory implements Factory<ActivityLifecycleCallbacksInitializer> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppStatusActivityLifecycleCallbacks> appStatusActivityLifecycleCallbacksProvider;

    /**
     * Arguments are stored in the same order the initializer's constructor takes them: application
     * first, then the callbacks.
     */
    public ActivityLifecycleCallbacksInitializer_Factory(Provider<Application> daggerProvider, Provider<AppStatusActivityLifecycleCallbacks> daggerProvider2) {
        this.applicationProvider = daggerProvider;
        this.appStatusActivityLifecycleCallbacksProvider = daggerProvider2;
    }

    /**
     * Wraps both javax.inject providers with Providers.provider, keeping their order.
     */
    public static ActivityLifecycleCallbacksInitializer_Factory create(javax.inject.Provider<Application> daggerLazy, javax.inject.Provider<AppStatusActivityLifecycleCallbacks> daggerLazy2) {
        return new ActivityLifecycleCallbacksInitializer_Factory(Providers.provider(daggerLazy), Providers.provider(daggerLazy2));
    }

    /**
     * Stores the given providers as they are.
     */
    public static ActivityLifecycleCallbacksInitializer_Factory create(Provider<Application> daggerProvider, Provider<AppStatusActivityLifecycleCallbacks> daggerProvider2) {
        return new ActivityLifecycleCallbacksInitializer_Factory(daggerProvider, daggerProvider2);
    }

    /**
     * Builds the initializer from ready values, without going through providers.
     */
    public static ActivityLifecycleCallbacksInitializer newInstance(Application application, AppStatusActivityLifecycleCallbacks appStatusActivityLifecycleCallbacks) {
        return new ActivityLifecycleCallbacksInitializer(application, appStatusActivityLifecycleCallbacks);
    }

    /**
     * Each call reads both providers and builds a new initializer; neither provider is read before
     * this point.
     */
    @Override
    public ActivityLifecycleCallbacksInitializer get() {
        return newInstance(this.applicationProvider.get(), this.appStatusActivityLifecycleCallbacksProvider.get());
    }
}
