/*
 * Supplies ApplicationStateRepository objects: a provider yields a map of RoktEventListener values
 * keyed by string, and newInstance passes that map straight to the repository's constructor.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;

import java.util.Map;


public final class ApplicationStateRepository_Factory implements dagger.internal.Factory<ApplicationStateRepository> {
    private final Provider<Map<String, RoktEventListener>> roktEventListenersProvider;

    public ApplicationStateRepository_Factory(Provider<Map<String, RoktEventListener>> daggerLazy) {
        this.roktEventListenersProvider = daggerLazy;
    }

    public static ApplicationStateRepository_Factory create(Provider<Map<String, RoktEventListener>> daggerLazy) {
        return new ApplicationStateRepository_Factory(daggerLazy);
    }

    public static ApplicationStateRepository newInstance(Map<String, RoktEventListener> map) {
        return new ApplicationStateRepository(map);
    }

    @Override
    public ApplicationStateRepository get() {
        // The map is fetched from the provider on every get, so each repository receives whatever
        // map instance the provider returns at that moment.
        return newInstance(this.roktEventListenersProvider.get());
    }
}
