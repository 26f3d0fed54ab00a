/*
 * Creates the GlobalUnauthenticatedAccountService from the app configuration and a Retrofit
 * instance through the shared AuthorizationModule.INSTANCE, so no module object is held. get()
 * resolves both providers on each call and feeds them to the static provide, which rejects a null
 * service.
 */
package app.di4;

import retrofit2.Retrofit;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;
import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GlobalUnauthenticatedAccountServiceFactory implements Factory<GlobalUnauthenticatedAccountService> {
    private final Provider<AppConfiguration> clientProvider;
    private final Provider<Retrofit> contextProvider;

    public GlobalUnauthenticatedAccountServiceFactory(Provider<AppConfiguration> provider, Provider<Retrofit> provider2) {
        this.clientProvider = provider;
        this.contextProvider = provider2;
    }

    public static GlobalUnauthenticatedAccountServiceFactory create(Provider<AppConfiguration> provider, Provider<Retrofit> provider2) {
        return new GlobalUnauthenticatedAccountServiceFactory(provider, provider2);
    }

    /**
     * Parameter order is configuration first, then Retrofit. The module call in
     * IntlAccountKongServiceFactory takes the same two types in the opposite order.
     */
    public static GlobalUnauthenticatedAccountService provide(AppConfiguration appConfiguration, Retrofit configSource) {
        return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideGlobalUnauthenticatedAccountService(appConfiguration, configSource));
    }

    @Override // javax.inject.Provider
    public GlobalUnauthenticatedAccountService get() {
        return provide(this.clientProvider.get(), this.contextProvider.get());
    }
}
