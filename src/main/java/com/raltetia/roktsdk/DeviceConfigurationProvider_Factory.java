package com.raltetia.roktsdk;

import inject.DaggerLazy;

import daggerinternal.DaggerFactory;

/**
 * Factory that builds a new provider on every get call. It does no caching itself.
 */
public final class DeviceConfigurationProvider_Factory implements DaggerFactory<DeviceConfigurationProvider> {
    private final DaggerLazy<ApplicationStateRepository> applicationStateRepositoryProvider;

    public DeviceConfigurationProvider_Factory(DaggerLazy<ApplicationStateRepository> daggerLazy) {
        this.applicationStateRepositoryProvider = daggerLazy;
    }

    public static DeviceConfigurationProvider_Factory create(DaggerLazy<ApplicationStateRepository> daggerLazy) {
        return new DeviceConfigurationProvider_Factory(daggerLazy);
    }

    public static DeviceConfigurationProvider newInstance(ApplicationStateRepository applicationStateRepository) {
        return new DeviceConfigurationProvider(applicationStateRepository);
    }

    @Override
    public DeviceConfigurationProvider get() {
        // The repository is resolved only when an instance is requested.
        return newInstance(this.applicationStateRepositoryProvider.get());
    }
}
