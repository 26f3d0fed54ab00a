/*
 * Supplies the alternate LegacyGarleRenApi instance. The constructor and create store seven
 * providers. get() resolves them in declaration order and passes the values to the static provide,
 * which forwards them unchanged to AnalyticsModule.provideLegacyGarleRenApiAlt. Its output has the
 * same type as both LegacyGarleRenApi inputs of HelpCentreRepositoryFactory, so the type alone
 * does not tell which of those two slots it fills.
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
 * Same inputs and output type as LegacyGarleRenApiFactory. It differs only in calling
 * provideLegacyGarleRenApiAlt, which keeps the two API instances distinct.
 */
public final class LegacyGarleRenApiAltFactory implements Factory<LegacyGarleRenApi> {

    /**
     * Field names follow roles, not types: builder yields AppPreferences, session a CountryCode,
     * tokenProvider an AuthHeaderInterceptor, config a HelpRepository and endpoint an AppInfo.
     */
    private final Provider<AppPreferences> builder;
    private final Provider<CountryCode> session;
    private final Provider<OkHttpClient> httpClient;
    private final Provider<AuthHeaderInterceptor> tokenProvider;
    private final Provider<HelpRepository> config;
    private final Provider<HelpCentreCache> cache;
    private final Provider<AppInfo> endpoint;

    public LegacyGarleRenApiAltFactory(Provider<AppPreferences> builder,
                                           Provider<CountryCode> session,
                                           Provider<OkHttpClient> httpClient,
                                           Provider<AuthHeaderInterceptor> tokenProvider,
                                           Provider<HelpRepository> config,
                                           Provider<HelpCentreCache> cache,
                                           Provider<AppInfo> endpoint) {
        // Only stores the providers; nothing is fetched until get().
        this.builder = builder;
        this.session = session;
        this.httpClient = httpClient;
        this.tokenProvider = tokenProvider;
        this.config = config;
        this.cache = cache;
        this.endpoint = endpoint;
    }

    public static LegacyGarleRenApiAltFactory create(Provider<AppPreferences> builder,
                                                         Provider<CountryCode> session,
                                                         Provider<OkHttpClient> httpClient,
                                                         Provider<AuthHeaderInterceptor> tokenProvider,
                                                         Provider<HelpRepository> config,
                                                         Provider<HelpCentreCache> cache,
                                                         Provider<AppInfo> endpoint) {
        return new LegacyGarleRenApiAltFactory(builder, session, httpClient, tokenProvider, config, cache, endpoint);
    }

    /**
     * Seven parameters of seven distinct types, so a reordered call does not compile. The module
     * method receives them exactly as given.
     */
    public static LegacyGarleRenApi provide(AppPreferences builder,
                                                         CountryCode session,
                                                         OkHttpClient httpClient,
                                                         AuthHeaderInterceptor tokenProvider,
                                                         HelpRepository config,
                                                         HelpCentreCache cache,
                                                         AppInfo endpoint) {
        // A null from the Alt provider method fails here instead of reaching the
        // GarleRenService wiring.
        return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideLegacyGarleRenApiAlt(builder,
                session, httpClient, tokenProvider, config, cache, endpoint));
    }

    @Override
    public LegacyGarleRenApi get() {
        // Every get() resolves all seven providers afresh and calls the module again. This factory
        // keeps no LegacyGarleRenApi of its own.
        return provide(builder.get(), session.get(), httpClient.get(), tokenProvider.get(),
                config.get(), cache.get(), endpoint.get());
    }
}
