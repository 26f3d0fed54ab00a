package com.renvalio.di;

import android.app.Application;

import inject.DaggerLazy;

import daggerinternal.DaggerFactory;
import daggerinternal.DaggerProvider;
import daggerinternal.DaggerProviders;

/**
 * Builds a new GetCommonCacheUseCase on every get; no instance is cached here.
 */
public final class GetCommonCacheUseCase_Factory implements DaggerFactory<GetCommonCacheUseCase> {
    private final DaggerProvider<Application> applicationProvider;

    public GetCommonCacheUseCase_Factory(DaggerProvider<Application> daggerProvider) {
        this.applicationProvider = daggerProvider;
    }

    /**
     * Adapts a lazy source into a provider so both create overloads share one constructor.
     */
    public static GetCommonCacheUseCase_Factory create(DaggerLazy<Application> daggerLazy) {
        return new GetCommonCacheUseCase_Factory(DaggerProviders.provider(daggerLazy));
    }

    public static GetCommonCacheUseCase_Factory create(DaggerProvider<Application> daggerProvider) {
        return new GetCommonCacheUseCase_Factory(daggerProvider);
    }

    public static GetCommonCacheUseCase newInstance(Application application) {
        return new GetCommonCacheUseCase(application);
    }

    @Override
    public GetCommonCacheUseCase get() {
        // The application is fetched from the provider on each call.
        return newInstance(this.applicationProvider.get());
    }
}
