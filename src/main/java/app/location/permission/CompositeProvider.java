/*
 * Builds GetLastKnownLocationUseCase objects for the injection framework. get() resolves a
 * location wrapper Provider and a service availability checker Provider, then passes both results
 * to the static create overload.
 */
package app.location.permission;

import app.platform.ServiceAvailabilityChecker;
import app.userlocation.AndroidLocationWrapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeProvider implements Factory<GetLastKnownLocationUseCase> {
    private final Provider<AndroidLocationWrapper> serviceProvider;
    private final Provider<ServiceAvailabilityChecker> settingsProvider;

    public CompositeProvider(Provider<AndroidLocationWrapper> availability, Provider<ServiceAvailabilityChecker> checker) {
        this.serviceProvider = availability;
        this.settingsProvider = checker;
    }

    public static CompositeProvider create(Provider<AndroidLocationWrapper> availability, Provider<ServiceAvailabilityChecker> checker) {
        return new CompositeProvider(availability, checker);
    }

    /**
     * Usable without Providers when both dependencies are already in hand; the argument order must
     * match the use case constructor, wrapper first and checker second.
     */
    public static GetLastKnownLocationUseCase create(AndroidLocationWrapper availability, ServiceAvailabilityChecker checker) {
        return new GetLastKnownLocationUseCase(availability, checker);
    }

    @Override
    public GetLastKnownLocationUseCase get() {
        return create(serviceProvider.get(), settingsProvider.get());
    }
}
