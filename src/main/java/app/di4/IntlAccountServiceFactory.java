/*
 * Creates the IntlAccountService from a single Retrofit instance through
 * AuthorizationModule.INSTANCE. get() fetches Retrofit on each call, and the service is one of the
 * inputs of AccountRepositoryFactory.
 */
package app.di4;

import retrofit2.Retrofit;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntlAccountServiceFactory implements Factory<IntlAccountService> {
    private final Provider<Retrofit> contextProvider;

    public IntlAccountServiceFactory(Provider<Retrofit> provider) {
        this.contextProvider = provider;
    }

    public static IntlAccountServiceFactory create(Provider<Retrofit> provider) {
        return new IntlAccountServiceFactory(provider);
    }

    public static IntlAccountService provide(Retrofit configSource) {
        // Throws NullPointerException if the module returns no service, so a null never reaches
        // the account client built from it.
        return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideIntlAccountService(configSource));
    }

    @Override // javax.inject.Provider
    public IntlAccountService get() {
        return provide(this.contextProvider.get());
    }
}
