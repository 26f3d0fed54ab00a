/*
 * Creates DeviceConfigurationProvider objects that depend on an ApplicationStateRepository. get
 * resolves the repository through the stored provider and then constructs through newInstance,
 * which callers already holding a repository can also use directly.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;


public final class DeviceConfigurationProvider_Factory implements dagger.internal.Factory<DeviceConfigurationProvider> {
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    public DeviceConfigurationProvider_Factory(Provider<ApplicationStateRepository> daggerLazy) {
        this.applicationStateRepositoryProvider = daggerLazy;
    }

    public static DeviceConfigurationProvider_Factory create(Provider<ApplicationStateRepository> daggerLazy) {
        return new DeviceConfigurationProvider_Factory(daggerLazy);
    }

    public static DeviceConfigurationProvider newInstance(ApplicationStateRepository applicationStateRepository) {
        return new DeviceConfigurationProvider(applicationStateRepository);
    }

    @Override
    public DeviceConfigurationProvider get() {
        // No caching happens here: every call yields a fresh DeviceConfigurationProvider.
        return newInstance(this.applicationStateRepositoryProvider.get());
    }
}
