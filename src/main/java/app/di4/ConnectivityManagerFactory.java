/*
 * Provides the Android ConnectivityManager by asking provideConnectivityManager on NetworkModule
 * for it with the Application. get() reads the Application provider on each call and defers to the
 * static provide, which other generated code can call directly.
 */
package app.di4;

import android.app.Application;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public ConnectivityManagerFactory(NetworkModule networkModule, Provider<Application> provider) {
        this.module = networkModule;
        this.applicationProvider = provider;
    }

    public static ConnectivityManagerFactory create(NetworkModule networkModule, Provider<Application> provider) {
        return new ConnectivityManagerFactory(networkModule, provider);
    }

    public static ConnectivityManager provide(NetworkModule networkModule, Application application) {
        // A null ConnectivityManager from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(networkModule.provideConnectivityManager(application));
    }

    @Override // javax.inject.Provider
    public ConnectivityManager get() {
        return provide(this.module, this.applicationProvider.get());
    }
}
