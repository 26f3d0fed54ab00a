/*
 * Builds the IntlAccountKongService from a Retrofit instance and the app configuration through
 * AuthorizationModule.INSTANCE, rejecting a null result. get() resolves Retrofit first, then the
 * configuration, matching the parameter order of provide. The service is one of the inputs
 * AccountRepositoryFactory requires.
 */
package app.di4;

import retrofit2.Retrofit;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService;
import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntlAccountKongServiceFactory implements Factory<IntlAccountKongService> {
    private final Provider<Retrofit> contextProvider;
    private final Provider<AppConfiguration> clientProvider;

    public IntlAccountKongServiceFactory(Provider<Retrofit> provider, Provider<AppConfiguration> provider2) {
        this.contextProvider = provider;
        this.clientProvider = provider2;
    }

    public static IntlAccountKongServiceFactory create(Provider<Retrofit> provider, Provider<AppConfiguration> provider2) {
        return new IntlAccountKongServiceFactory(provider, provider2);
    }

    public static IntlAccountKongService provide(Retrofit configSource, AppConfiguration appConfiguration) {
        // Unlike the call in IntlAccountServiceFactory, this module call also needs the
        // AppConfiguration alongside Retrofit.
        return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideIntlAccountKongService(configSource, appConfiguration));
    }

    @Override // javax.inject.Provider
    public IntlAccountKongService get() {
        return provide(this.contextProvider.get(), this.clientProvider.get());
    }
}
