/*
 * Builds GetUserLocationUseCase objects for the injection framework. The two stored Providers are
 * resolved inside get(), and their results are passed, in constructor order, to the static create
 * overload that calls the use case's constructor.
 */
package app.location.permission;

import app.preferences.AppPreferences;
import app.userlocation.AndroidLocationWrapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientProvider implements Factory<GetUserLocationUseCase> {
    private final Provider<AndroidLocationWrapper> serviceProvider;
    private final Provider<AppPreferences> clientProvider;

    public ClientProvider(Provider<AndroidLocationWrapper> availability, Provider<AppPreferences> client) {
        this.serviceProvider = availability;
        this.clientProvider = client;
    }

    public static ClientProvider create(Provider<AndroidLocationWrapper> availability, Provider<AppPreferences> client) {
        return new ClientProvider(availability, client);
    }

    public static GetUserLocationUseCase create(AndroidLocationWrapper availability, AppPreferences client) {
        return new GetUserLocationUseCase(availability, client);
    }

    @Override
    public GetUserLocationUseCase get() {
        // Both Providers are queried on every call, and a new use case is built each time, so no
        // instance is shared between callers.
        return create(serviceProvider.get(), clientProvider.get());
    }
}
