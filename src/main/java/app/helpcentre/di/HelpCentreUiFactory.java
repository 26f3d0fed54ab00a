/*
 * Supplies the HelpCentreConfiguration that HelpCentreRepositoryFactory takes as one of its
 * inputs. get() resolves five providers: the contact feature, the CountryCode, NetworkStatus,
 * AuthStateProvider and Android Resources. The static provide hands them in that order to
 * HelpCentreModule.provideConfiguration and throws NullPointerException on a null result. Nothing
 * is cached, so each get() call reaches the module again.
 */
package app.helpcentre.di;

import android.content.res.Resources;

import auth.AuthStateProvider;

import config.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.feature.HelpCentreContactFeature;

import helpcentre.HelpCentreConfiguration;

import javax.inject.Provider;

import app.util3.NetworkStatus;

public final class HelpCentreUiFactory implements Factory<HelpCentreConfiguration> {

    private final Provider<HelpCentreContactFeature> configuration;
    /**
     * Field names drift from their types and from provide's parameter names. sessionStore feeds
     * storeProvider, localeProvider holds a NetworkStatus, and analytics is the AuthStateProvider
     * that provide receives as environment.
     */
    private final Provider<CountryCode> sessionStore;
    private final Provider<NetworkStatus> localeProvider;
    private final Provider<AuthStateProvider> analytics;
    private final Provider<Resources> resources;

    public HelpCentreUiFactory(Provider<HelpCentreContactFeature> configuration,
                               Provider<CountryCode> sessionStore,
                               Provider<NetworkStatus> localeProvider,
                               Provider<AuthStateProvider> analytics,
                               Provider<Resources> resources) {
        this.configuration = configuration;
        this.sessionStore = sessionStore;
        this.localeProvider = localeProvider;
        this.analytics = analytics;
        this.resources = resources;
    }

    public static HelpCentreUiFactory create(Provider<HelpCentreContactFeature> configuration,
                                             Provider<CountryCode> sessionStore,
                                             Provider<NetworkStatus> localeProvider,
                                             Provider<AuthStateProvider> analytics,
                                             Provider<Resources> resources) {
        return new HelpCentreUiFactory(configuration, sessionStore, localeProvider, analytics, resources);
    }

    /**
     * All five parameter types differ, so the compiler catches a reordered call.
     */
    public static HelpCentreConfiguration provide(HelpCentreContactFeature configuration,
                                                         CountryCode storeProvider,
                                                         NetworkStatus localeProvider,
                                                         AuthStateProvider environment,
                                                         Resources resources) {
        return Preconditions.checkNotNull(HelpCentreModule.INSTANCE.provideConfiguration(configuration, storeProvider,
                localeProvider, environment, resources));
    }

    @Override
    public HelpCentreConfiguration get() {
        // Providers are resolved left to right, so the contact feature is fetched first and
        // Resources last.
        return provide(configuration.get(), sessionStore.get(), localeProvider.get(),
                analytics.get(), resources.get());
    }
}
