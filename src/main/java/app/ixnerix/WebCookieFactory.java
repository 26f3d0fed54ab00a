/*
 * Creates WebPageViewModel objects for a Dagger graph from six providers. Each get call pulls a
 * value from every provider and passes them to newInstance, which calls the view model
 * constructor, so each call yields a new view model while the providers decide whether its
 * dependencies are shared or fresh. create and the public constructor are two equivalent ways to
 * build the factory.
 */
package app.ixnerix;

import android.webkit.CookieManager;

import app.analytics2.AnalyticsListener;
import auth.AuthStateProvider;
import config.AppConfiguration;
import coroutines.CoroutineContexts;
import cookies.usecase.GetCookiesPreferenceUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebCookieFactory implements Factory<WebPageViewModel> {
    private final Provider<CookieManager> cookieManagerProvider;
    private final Provider<AppConfiguration> configProvider;
    private final Provider<AuthStateProvider> clientProvider;
    private final Provider<GetCookiesPreferenceUseCase> settingsProvider;
    /**
     * The field names do not follow what the fields supply: accountProvider gives
     * CoroutineContexts and requestProvider gives AnalyticsListener, so wiring goes by type and
     * parameter position, not by name.
     */
    private final Provider<CoroutineContexts> accountProvider;
    private final Provider<AnalyticsListener> requestProvider;

    public WebCookieFactory(Provider<CookieManager> cookieManagerProvider, Provider<AppConfiguration> configProvider, Provider<AuthStateProvider> clientProvider, Provider<GetCookiesPreferenceUseCase> settingsProvider, Provider<CoroutineContexts> accountProvider, Provider<AnalyticsListener> requestProvider) {
        this.cookieManagerProvider = cookieManagerProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.requestProvider = requestProvider;
    }

    public static WebCookieFactory create(Provider<CookieManager> cookieManagerProvider, Provider<AppConfiguration> configProvider, Provider<AuthStateProvider> clientProvider, Provider<GetCookiesPreferenceUseCase> settingsProvider, Provider<CoroutineContexts> accountProvider, Provider<AnalyticsListener> requestProvider) {
        return new WebCookieFactory(cookieManagerProvider, configProvider, clientProvider, settingsProvider, accountProvider, requestProvider);
    }

    public static WebPageViewModel newInstance(CookieManager cookieManager, AppConfiguration appConfiguration, AuthStateProvider authStateProvider, GetCookiesPreferenceUseCase getCookiesPreferenceUseCase, CoroutineContexts coroutineContexts, AnalyticsListener analyticsListener) {
        return new WebPageViewModel(cookieManager, appConfiguration, authStateProvider, getCookiesPreferenceUseCase, coroutineContexts, analyticsListener);
    }

    @Override
    public WebPageViewModel get() {
        // The provider order here must match the parameters of newInstance; all six are distinct
        // types, so a mismatch fails to compile rather than swapping values.
        return newInstance(this.cookieManagerProvider.get(), this.configProvider.get(), this.clientProvider.get(), this.settingsProvider.get(), this.accountProvider.get(), this.requestProvider.get());
    }
}
