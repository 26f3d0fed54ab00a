/*
 * Creates a LocationSettingsChecker from an Application, either through a provider via get() or
 * directly via create().
 */
package di.application;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationFactory implements Factory<LocationSettingsChecker> {

    private final Provider<Application> applicationProvider;

    public ApplicationFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocationSettingsChecker get() {
        // Resolves the Application on each call and builds a new checker every time; nothing is
        // cached.
        return create(applicationProvider.get());
    }

    public static ApplicationFactory of(Provider<Application> applicationProvider) {
        return new ApplicationFactory(applicationProvider);
    }

    public static LocationSettingsChecker create(Application application) {
        return new LocationSettingsChecker(application);
    }

}
