/*
 * Supplies the HelpCentreService. get() resolves an EventLogger, a GarleRenService, the
 * HelpCentreAnalytics and a HelpArticleRepository from four providers. The static provide passes
 * them to AnalyticsModule.provideHelpCentreService and throws NullPointerException if that returns
 * null. The factory stores only providers, so every get() reaches the module again rather than
 * returning a kept instance.
 */
package app.helpcentre.di;

import helpcentre.api.GarleRenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import help.analytics.HelpArticleRepository;
import help.analytics.HelpCentreAnalytics;

import logging.EventLogger;

import javax.inject.Provider;

import service.HelpCentreService;

public final class HelpCentreServiceFactory implements Factory<HelpCentreService> {

    /**
     * Names here do not match types: settingsStore yields an EventLogger, repository a
     * GarleRenService, serviceConfig the HelpCentreAnalytics and interceptor a
     * HelpArticleRepository.
     */
    private final Provider<EventLogger> settingsStore;
    private final Provider<GarleRenService> repository;
    private final Provider<HelpCentreAnalytics> serviceConfig;
    private final Provider<HelpArticleRepository> interceptor;

    public HelpCentreServiceFactory(Provider<EventLogger> settingsStore,
                                    Provider<GarleRenService> repository,
                                    Provider<HelpCentreAnalytics> serviceConfig,
                                    Provider<HelpArticleRepository> interceptor) {
        this.settingsStore = settingsStore;
        this.repository = repository;
        this.serviceConfig = serviceConfig;
        this.interceptor = interceptor;
    }

    public static HelpCentreServiceFactory create(Provider<EventLogger> settingsStore,
                                                  Provider<GarleRenService> repository,
                                                  Provider<HelpCentreAnalytics> serviceConfig,
                                                  Provider<HelpArticleRepository> interceptor) {
        return new HelpCentreServiceFactory(settingsStore, repository, serviceConfig, interceptor);
    }

    /**
     * Parameter order is logger, service, analytics, then article repository. All four types
     * differ, so a swapped argument fails to compile.
     */
    public static HelpCentreService provide(EventLogger settingsStore,
                                                     GarleRenService repository,
                                                     HelpCentreAnalytics serviceConfig,
                                                     HelpArticleRepository interceptor) {
        return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideHelpCentreService(settingsStore,
                repository, serviceConfig, interceptor));
    }

    @Override
    public HelpCentreService get() {
        // repository.get goes through GarleRenService creation, which in turn resolves both
        // LegacyGarleRenApi providers.
        return provide(settingsStore.get(), repository.get(), serviceConfig.get(), interceptor.get());
    }
}
