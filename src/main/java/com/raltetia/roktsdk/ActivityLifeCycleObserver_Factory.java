package com.raltetia.roktsdk;

import inject.DaggerLazy;

import daggerinternal.DaggerFactory;

/**
 * Factory that builds a new observer on every get call. It does no caching itself.
 */
public final class ActivityLifeCycleObserver_Factory implements DaggerFactory<ActivityLifeCycleObserver> {
    private final DaggerLazy<ApplicationStateRepository> applicationStateRepositoryProvider;

    public ActivityLifeCycleObserver_Factory(DaggerLazy<ApplicationStateRepository> daggerLazy) {
        this.applicationStateRepositoryProvider = daggerLazy;
    }

    public static ActivityLifeCycleObserver_Factory create(DaggerLazy<ApplicationStateRepository> daggerLazy) {
        return new ActivityLifeCycleObserver_Factory(daggerLazy);
    }

    public static ActivityLifeCycleObserver newInstance(ApplicationStateRepository applicationStateRepository) {
        return new ActivityLifeCycleObserver(applicationStateRepository);
    }

    @Override
    public ActivityLifeCycleObserver get() {
        // The repository is resolved at call time, not when the factory is constructed.
        return newInstance(this.applicationStateRepositoryProvider.get());
    }
}
