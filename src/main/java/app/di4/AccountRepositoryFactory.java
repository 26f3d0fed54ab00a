/*
 * Builds an IntlSocialProvidersClient from six inputs: the country code, the two international
 * account services, a search-radius source, app info and coroutine contexts. get() pulls one value
 * from each stored Provider and hands them, in declaration order, to the static provide method.
 * provide delegates to the shared AuthorizationModule.INSTANCE and rejects a null result. Because
 * the module is reached through that static INSTANCE, no module object is stored or passed in. The
 * static create and provide entry points let generated component code either keep a factory or run
 * the module path directly with values it already holds.
 */
package app.di4;

import app.auth.social.IntlSocialProvidersClient;
import app.searchradius.SearchRadiusSource;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService;
import config.AppInfo;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<IntlSocialProvidersClient> {
    /**
     * Yields the CountryCode passed first to the module method; the other five providers follow in
     * constructor-parameter order.
     */
    private final Provider<CountryCode> stateProvider;
    private final Provider<IntlAccountService> serviceProvider;
    private final Provider<IntlAccountKongService> kongServiceProvider;
    private final Provider<SearchRadiusSource> analyticsProvider;
    private final Provider<AppInfo> clockProvider;
    private final Provider<CoroutineContexts> storeProvider;

    public AccountRepositoryFactory(Provider<CountryCode> provider, Provider<IntlAccountService> provider2, Provider<IntlAccountKongService> provider3, Provider<SearchRadiusSource> provider4, Provider<AppInfo> provider5, Provider<CoroutineContexts> provider6) {
        this.stateProvider = provider;
        this.serviceProvider = provider2;
        this.kongServiceProvider = provider3;
        this.analyticsProvider = provider4;
        this.clockProvider = provider5;
        this.storeProvider = provider6;
    }

    public static AccountRepositoryFactory create(Provider<CountryCode> provider, Provider<IntlAccountService> provider2, Provider<IntlAccountKongService> provider3, Provider<SearchRadiusSource> provider4, Provider<AppInfo> provider5, Provider<CoroutineContexts> provider6) {
        return new AccountRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static IntlSocialProvidersClient provide(CountryCode countryCode, IntlAccountService intlAccountService, IntlAccountKongService intlAccountKongService, SearchRadiusSource searchRadiusSource, AppInfo appInfo2, CoroutineContexts coroutineContexts) {
        // Dagger's null check throws NullPointerException if the module returns null, so callers
        // of provide never receive null.
        return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideIntlSocialProvidersClient(countryCode, intlAccountService, intlAccountKongService, searchRadiusSource, appInfo2, coroutineContexts));
    }

    @Override // javax.inject.Provider
    public IntlSocialProvidersClient get() {
        // Each call re-reads all six providers, left to right, and builds again through provide.
        // Nothing is cached in this factory, so any scoping has to come from the providers or the
        // component.
        return provide(this.stateProvider.get(), this.serviceProvider.get(), this.kongServiceProvider.get(), this.analyticsProvider.get(), this.clockProvider.get(), this.storeProvider.get());
    }
}
