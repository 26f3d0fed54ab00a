/*
 * Supplies a CrashLogger built by provideCrashLogger on NetworkModule2 from the Application. get()
 * fetches the Application each time and passes it, with the stored module, through the static
 * provide method.
 */
package app.di4;

import android.app.Application;
import app.crashlog.CrashLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientProviderFactory implements Factory<CrashLogger> {
    private final NetworkModule2 module;
    private final Provider<Application> applicationProvider;

    public ClientProviderFactory(NetworkModule2 networkModule2, Provider<Application> provider) {
        this.module = networkModule2;
        this.applicationProvider = provider;
    }

    public static ClientProviderFactory create(NetworkModule2 networkModule2, Provider<Application> provider) {
        return new ClientProviderFactory(networkModule2, provider);
    }

    public static CrashLogger provide(NetworkModule2 networkModule2, Application application) {
        // Dagger's null check throws if provideCrashLogger returns null, so the CrashLogger handed
        // out is never null.
        return Preconditions.checkNotNullFromProvides(networkModule2.provideCrashLogger(application));
    }

    @Override // javax.inject.Provider
    public CrashLogger get() {
        return provide(this.module, this.applicationProvider.get());
    }
}
