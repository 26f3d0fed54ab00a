/*
 * Supplies the GarleRenService by gathering eight dependencies from providers and forwarding them,
 * in fixed positional order, to a single AnalyticsModule method. The constructor and create only
 * store providers, and nothing is resolved until get(). get() calls each provider left to right
 * and passes the results to the static provide. provide can also be called directly with
 * ready-made values, and it turns a null module result into a NullPointerException.
 */
package app.helpcentre.di;

import helpcentre.api.GarleRenService;

import com.renvalio.helpcentre.network.LegacyGarleRenApi;

import config.CountryCode;

import garleren.config.HelpRepository;

import coroutines.CoroutineContexts;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import help.analytics.HelpCentreAnalytics;

import helpcentre.HelpCentreConfiguration;

import javax.inject.Provider;

/**
 * Builds the GarleRenService through AnalyticsModule, not HelpCentreModule, even though the
 * class is in the help-centre package.
 */
public final class HelpCentreRepositoryFactory implements Factory<GarleRenService> {

    /**
     * Field names in this class do not describe their types. session yields the CountryCode,
     * uiModule a HelpCentreConfiguration, serviceConfig the HelpCentreAnalytics and tracker the
     * CoroutineContexts.
     */
    private final Provider<CountryCode> session;

    private final Provider<HelpRepository> helpCentreConfig;
    private final Provider<HelpCentreConfiguration> uiModule;
    private final Provider<CrashLogger> errorHandler;
    private final Provider<HelpCentreAnalytics> serviceConfig;
    private final Provider<CoroutineContexts> tracker;
    /**
     * primaryApi and secondaryApi are two providers of the same type. Which one counts as primary
     * is fixed only by its position in the constructor and create arguments, so callers must pass
     * them in the order shown.
     */
    private final Provider<LegacyGarleRenApi> primaryApi;
    private final Provider<LegacyGarleRenApi> secondaryApi;

    public HelpCentreRepositoryFactory(Provider<CountryCode> session,
                                       Provider<HelpRepository> helpCentreConfig,
                                       Provider<HelpCentreConfiguration> uiModule,
                                       Provider<CrashLogger> errorHandler,
                                       Provider<HelpCentreAnalytics> serviceConfig,
                                       Provider<CoroutineContexts> tracker,
                                       Provider<LegacyGarleRenApi> primaryApi,
                                       Provider<LegacyGarleRenApi> secondaryApi) {
        this.session = session;
        this.helpCentreConfig = helpCentreConfig;
        this.uiModule = uiModule;
        this.errorHandler = errorHandler;
        this.serviceConfig = serviceConfig;
        this.tracker = tracker;
        this.primaryApi = primaryApi;
        this.secondaryApi = secondaryApi;
    }

    public static HelpCentreRepositoryFactory create(Provider<CountryCode> session,
                                                     Provider<HelpRepository> helpCentreConfig,
                                                     Provider<HelpCentreConfiguration> uiModule,
                                                     Provider<CrashLogger> errorHandler,
                                                     Provider<HelpCentreAnalytics> serviceConfig,
                                                     Provider<CoroutineContexts> tracker,
                                                     Provider<LegacyGarleRenApi> primaryApi,
                                                     Provider<LegacyGarleRenApi> secondaryApi) {
        return new HelpCentreRepositoryFactory(session, helpCentreConfig, uiModule, errorHandler,
                serviceConfig, tracker, primaryApi, secondaryApi);
    }

    public static GarleRenService provide(CountryCode session,
                                                       HelpRepository helpCentreConfig,
                                                       HelpCentreConfiguration uiModule,
                                                       CrashLogger errorHandler,
                                                       HelpCentreAnalytics serviceConfig,
                                                       CoroutineContexts tracker,
                                                       LegacyGarleRenApi primaryApi,
                                                       LegacyGarleRenApi secondaryApi) {
        // The same-type pair primaryApi and secondaryApi must be passed in the order
        // provideGarleRenService expects; a reorder is not a compile error. A null result
        // fails at checkNotNull.
        return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideGarleRenService(session,
                helpCentreConfig, uiModule, errorHandler, serviceConfig, tracker, primaryApi,
                secondaryApi));
    }

    @Override
    public GarleRenService get() {
        // Each get() resolves all eight providers before the module call. A failure in any
        // provider, for example either LegacyGarleRenApi, therefore surfaces here before the
        // service is built. No result is kept between calls.
        return provide(session.get(), helpCentreConfig.get(), uiModule.get(), errorHandler.get(),
                serviceConfig.get(), tracker.get(), primaryApi.get(), secondaryApi.get());
    }
}
