/*
 * Creates the FreeDeliveryConnectionService from a Retrofit instance and the AppConfiguration by
 * delegating to FreeDeliveryServiceFactory.INSTANCE.createConnectionService. The factory caches
 * nothing: each get() resolves both providers and asks for a new service, so any sharing has to
 * come from a scoping wrapper around it.
 */
package app.networking;

import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionService;

import config.AppConfiguration;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionServiceFactory implements Factory<FreeDeliveryConnectionService> {

    private final Provider<Retrofit> configProvider;
    private final Provider<AppConfiguration> sessionProvider;

    public ConnectionServiceFactory(Provider<Retrofit> configProvider, Provider<AppConfiguration> sessionProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ConnectionServiceFactory create(Provider<Retrofit> configProvider, Provider<AppConfiguration> sessionProvider) {
        return new ConnectionServiceFactory(configProvider, sessionProvider);
    }

    /**
     * A null service from createConnectionService throws NullPointerException instead of being
     * injected.
     */
    public static FreeDeliveryConnectionService provideConnectionService(Retrofit config, AppConfiguration session) {
        return Preconditions.checkNotNullFromProvides(FreeDeliveryServiceFactory.INSTANCE.createConnectionService(config, session));
    }

    @Override
    public FreeDeliveryConnectionService get() {
        return provideConnectionService(configProvider.get(), sessionProvider.get());
    }

}
