/*
 * Wires a TelleNiaTileRepository from injected providers: the constructor or create() stores them,
 * get() forwards them in constructor order to provideInstance, and provideInstance calls the
 * repository constructor. Nothing is cached, so every get() yields a new repository.
 */
package app.rewards.tellenia;

import com.privomex.tellenia.api.network.TelleNiaService;

import config.AppConfiguration;
import config.CountryCode;

import featureflags.FeatureFlagManager;

import dagger.internal.Factory;

import auth.AuthStateProvider;

import javax.inject.Provider;

/**
 * Builds a TelleNiaTileRepository from five providers. Four are resolved on each get(); the
 * TelleNiaService provider is passed through unresolved, so the repository decides when, and how
 * often, a service is obtained.
 */
public final class TelleNiaFactory implements Factory<TelleNiaTileRepository> {

    /**
     * Holds the CountryCode provider. Like the other provider fields, it is final and set once in
     * the constructor.
     */
    private final Provider<CountryCode> navigatorProvider;
    private final Provider<AppConfiguration> settingsProvider;
    private final Provider<AuthStateProvider> analyticsProvider;
    private final Provider<TelleNiaService> cardsServiceProvider;
    private final Provider<FeatureFlagManager> localizerProvider;

    public TelleNiaFactory(Provider<CountryCode> navigatorProvider, Provider<AppConfiguration> settingsProvider, Provider<AuthStateProvider> analyticsProvider, Provider<TelleNiaService> cardsServiceProvider, Provider<FeatureFlagManager> localizerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.cardsServiceProvider = cardsServiceProvider;
        this.localizerProvider = localizerProvider;
    }

    @Override
    public TelleNiaTileRepository get() {
        // The argument order must match provideInstance's parameters, and each Provider.get() here
        // runs on every call; if one of them throws, no repository is built.
        return provideInstance(navigatorProvider.get(), settingsProvider.get(), analyticsProvider.get(), cardsServiceProvider, localizerProvider.get());
    }

    public static TelleNiaFactory create(Provider<CountryCode> navigatorProvider, Provider<AppConfiguration> settingsProvider, Provider<AuthStateProvider> analyticsProvider, Provider<TelleNiaService> cardsServiceProvider, Provider<FeatureFlagManager> localizerProvider) {
        return new TelleNiaFactory(navigatorProvider, settingsProvider, analyticsProvider, cardsServiceProvider, localizerProvider);
    }

    /**
     * Lets callers build a repository from values they already hold, bypassing the stored
     * providers. It applies no checks, so null arguments go straight to the repository
     * constructor.
     */
    public static TelleNiaTileRepository provideInstance(CountryCode navigator, AppConfiguration settings, AuthStateProvider analytics, Provider<TelleNiaService> cardsService, FeatureFlagManager localizer) {
        return new TelleNiaTileRepository(navigator, settings, analytics, cardsService, localizer);
    }
}
