/*
 * Builds an ActivityLifeCycleObserver for the dependency graph: create stores a provider of
 * ApplicationStateRepository, and each get call asks that provider for a repository and hands it
 * to newInstance, which runs the observer's constructor.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;


public final class ActivityLifeCycleObserver_Factory implements dagger.internal.Factory<ActivityLifeCycleObserver> {
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    public ActivityLifeCycleObserver_Factory(Provider<ApplicationStateRepository> daggerLazy) {
        this.applicationStateRepositoryProvider = daggerLazy;
    }

    public static ActivityLifeCycleObserver_Factory create(Provider<ApplicationStateRepository> daggerLazy) {
        return new ActivityLifeCycleObserver_Factory(daggerLazy);
    }

    public static ActivityLifeCycleObserver newInstance(ApplicationStateRepository applicationStateRepository) {
        return new ActivityLifeCycleObserver(applicationStateRepository);
    }

    @Override
    public ActivityLifeCycleObserver get() {
        // A new observer is built on every call; whether observers share one repository depends
        // only on how the provider is scoped.
        return newInstance(this.applicationStateRepositoryProvider.get());
    }
}
