package com.raltetia.roktsdk;

import inject.DaggerLazy;

import java.util.Map;

import daggerinternal.DaggerFactory;

/**
 * Factory that builds a new repository on every get call.
 */
public final class ApplicationStateRepository_Factory implements DaggerFactory<ApplicationStateRepository> {
    private final DaggerLazy<Map<String, RoktEventListener>> roktEventListenersProvider;

    public ApplicationStateRepository_Factory(DaggerLazy<Map<String, RoktEventListener>> daggerLazy) {
        this.roktEventListenersProvider = daggerLazy;
    }

    public static ApplicationStateRepository_Factory create(DaggerLazy<Map<String, RoktEventListener>> daggerLazy) {
        return new ApplicationStateRepository_Factory(daggerLazy);
    }

    public static ApplicationStateRepository newInstance(Map<String, RoktEventListener> map) {
        return new ApplicationStateRepository(map);
    }

    @Override
    public ApplicationStateRepository get() {
        // The listener map is fetched when get is called. Whether the map is shared or copied
        // depends on the repository.
        return newInstance(this.roktEventListenersProvider.get());
    }
}
