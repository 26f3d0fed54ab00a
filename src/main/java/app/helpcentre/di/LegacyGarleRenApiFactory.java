/*
 * Supplies the main LegacyGarleRenApi from seven inputs: HTTP client, auth header interceptor, app
 * preferences, country code, help repository, cache and app info. Construction only stores
 * providers. get() resolves them in field order and calls the static provide, which forwards the
 * values to AnalyticsModule.provideLegacyGarleRenApi and throws NullPointerException if the module
 * returns null. Its inputs match LegacyGarleRenApiAltFactory one for one, so the two can sit side
 * by side as the primary and secondary APIs of HelpCentreRepositoryFactory.
 */
package app.helpcentre.di;

import helpcentre.api.AuthHeaderInterceptor;

import cache.HelpCentreCache;

import com.renvalio.helpcentre.network.LegacyGarleRenApi;

import config.AppInfo;
import config.CountryCode;

import garleren.config.HelpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import app.preferences.AppPreferences;

import javax.inject.Provider;

/**
 * The main variant; its output type equals that of LegacyGarleRenApiAltFactory, and the two
 * differ only in which module method they call.
 */
public final class LegacyGarleRenApiFactory implements Factory<LegacyGarleRenApi> {

    /**
     * Field names do not match their types: builder is AppPreferences, tokenProvider an
     * AuthHeaderInterceptor and endpoint an AppInfo.
     */
    private final Provider<AppPreferences> builder;
    /**
     * session yields the CountryCode and config the HelpRepository. Both types are also direct
     * inputs of HelpCentreRepositoryFactory, so the API and the service built on it draw from the
     * same kinds of dependency.
     */
    private final Provider<CountryCode> session;
    private final Provider<OkHttpClient> httpClient;
    private final Provider<AuthHeaderInterceptor> tokenProvider;
    private final Provider<HelpRepository> config;
    private final Provider<HelpCentreCache> cache;
    private final Provider<AppInfo> endpoint;

    public LegacyGarleRenApiFactory(Provider<AppPreferences> builder,
                                        Provider<CountryCode> session,
                                        Provider<OkHttpClient> httpClient,
                                        Provider<AuthHeaderInterceptor> tokenProvider,
                                        Provider<HelpRepository> config,
                                        Provider<HelpCentreCache> cache,
                                        Provider<AppInfo> endpoint) {
        // Storing providers instead of values defers every lookup to get(). Constructing the
        // factory therefore fetches no HTTP client, cache or other dependency.
        this.builder = builder;
        this.session = session;
        this.httpClient = httpClient;
        this.tokenProvider = tokenProvider;
        this.config = config;
        this.cache = cache;
        this.endpoint = endpoint;
    }

    public static LegacyGarleRenApiFactory create(Provider<AppPreferences> builder,
                                                      Provider<CountryCode> session,
                                                      Provider<OkHttpClient> httpClient,
                                                      Provider<AuthHeaderInterceptor> tokenProvider,
                                                      Provider<HelpRepository> config,
                                                      Provider<HelpCentreCache> cache,
                                                      Provider<AppInfo> endpoint) {
        return new LegacyGarleRenApiFactory(builder, session, httpClient, tokenProvider, config, cache, endpoint);
    }

    /**
     * Static so that the module call can be made with values already resolved, skipping the
     * providers.
     */
    public static LegacyGarleRenApi provide(AppPreferences builder,
                                                         CountryCode session,
                                                         OkHttpClient httpClient,
                                                         AuthHeaderInterceptor tokenProvider,
                                                         HelpRepository config,
                                                         HelpCentreCache cache,
                                                         AppInfo endpoint) {
        // Calls provideLegacyGarleRenApi, not the Alt method. Pointing this at the other
        // method would make both factories yield the same configuration.
        return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideLegacyGarleRenApi(builder, session,
                httpClient, tokenProvider, config, cache, endpoint));
    }

    @Override
    public LegacyGarleRenApi get() {
        // The argument list mirrors provide's parameter order. Because all seven types differ, the
        // compiler rejects a swapped pair.
        return provide(builder.get(), session.get(), httpClient.get(), tokenProvider.get(),
                config.get(), cache.get(), endpoint.get());
    }
}
