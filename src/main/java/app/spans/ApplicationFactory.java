/*
 * Lets a Dagger graph build an OrientationProvider from the Application. Each get call reads the
 * Application provider and constructs a new OrientationProvider; newInstance does the same
 * construction directly, without a provider.
 */
package app.spans;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationFactory implements Factory<OrientationProvider> {
    private final Provider<Application> applicationProvider;

    public ApplicationFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationFactory create(Provider<Application> applicationProvider) {
        return new ApplicationFactory(applicationProvider);
    }

    public static OrientationProvider newInstance(Application application) {
        return new OrientationProvider(application);
    }

    @Override
    public OrientationProvider get() {
        return newInstance(this.applicationProvider.get());
    }
}
