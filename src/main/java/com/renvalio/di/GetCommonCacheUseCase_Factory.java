/*
 * Builds GetCommonCacheUseCase instances from a provided Application for the dependency graph.
 */
package com.renvalio.di;

import android.app.Application;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCommonCacheUseCase_Factory implements Factory<GetCommonCacheUseCase> {
    private final Provider<Application> applicationProvider;

    /**
     * The provider is stored, not called, so the Application is only fetched when get() runs.
     */
    public GetCommonCacheUseCase_Factory(Provider<Application> daggerProvider) {
        this.applicationProvider = daggerProvider;
    }

    /**
     * Adapts a javax.inject.Provider through Providers.provider before storing it.
     */
    public static GetCommonCacheUseCase_Factory create(javax.inject.Provider<Application> daggerLazy) {
        return new GetCommonCacheUseCase_Factory(Providers.provider(daggerLazy));
    }

    public static GetCommonCacheUseCase_Factory create(Provider<Application> daggerProvider) {
        return new GetCommonCacheUseCase_Factory(daggerProvider);
    }

    /**
     * Constructs directly from an Application, without any provider.
     */
    public static GetCommonCacheUseCase newInstance(Application application) {
        return new GetCommonCacheUseCase(application);
    }

    /**
     * Each call constructs a new GetCommonCacheUseCase; whether the Application is shared depends
     * on the provider.
     */
    @Override
    public GetCommonCacheUseCase get() {
        return newInstance(this.applicationProvider.get());
    }
}
