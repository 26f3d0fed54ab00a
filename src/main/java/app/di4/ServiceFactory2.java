/*
 * Produces a ReportSink by passing the component configuration and a FacebookWrapper to
 * provideFacebookAnalyticsTool on AnalyticsModule2. get() resolves both providers on each call and
 * routes them through the static provide, which rejects null.
 */
package app.di4;

import app.facebook.FacebookWrapper;
import reporting.ReportSink;
import appconfig.AppComponentConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<ReportSink> {
    private final AnalyticsModule2 module;
    private final Provider<AppComponentConfig> settingsProvider;
    /**
     * Holds the FacebookWrapper provider, used for the second argument; the configuration comes
     * first, from settingsProvider.
     */
    private final Provider<FacebookWrapper> storeProvider;

    public ServiceFactory2(AnalyticsModule2 analyticsModule, Provider<AppComponentConfig> provider, Provider<FacebookWrapper> provider2) {
        this.module = analyticsModule;
        this.settingsProvider = provider;
        this.storeProvider = provider2;
    }

    public static ServiceFactory2 create(AnalyticsModule2 analyticsModule, Provider<AppComponentConfig> provider, Provider<FacebookWrapper> provider2) {
        return new ServiceFactory2(analyticsModule, provider, provider2);
    }

    public static ReportSink provide(AnalyticsModule2 analyticsModule, AppComponentConfig appComponentConfig, FacebookWrapper facebookWrapper) {
        // Only the ReportSink type is declared as the result, so injection sites see that type
        // rather than the concrete tool the module builds.
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideFacebookAnalyticsTool(appComponentConfig, facebookWrapper));
    }

    @Override // javax.inject.Provider
    public ReportSink get() {
        return provide(this.module, this.settingsProvider.get(), this.storeProvider.get());
    }
}
