/*
 * Creates the AnalyticsListener from the component configuration and an Analytics instance through
 * provideAnalyticsListener on RequestModule. get() resolves both providers on each call and passes
 * them, with the held module, to the static provide. The resulting type is the input that provide
 * in RequestFactory2 takes.
 */
package app.di4;

import app.analytics2.Analytics;
import app.analytics2.AnalyticsListener;
import appconfig.AppComponentConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory<AnalyticsListener> {
    private final RequestModule module;
    private final Provider<AppComponentConfig> configProvider;
    /**
     * Supplies the Analytics instance, the second argument to the module method.
     */
    private final Provider<Analytics> tokenProvider;

    public SessionFactory(RequestModule requestModule, Provider<AppComponentConfig> provider, Provider<Analytics> provider2) {
        this.module = requestModule;
        this.configProvider = provider;
        this.tokenProvider = provider2;
    }

    public static SessionFactory create(RequestModule requestModule, Provider<AppComponentConfig> provider, Provider<Analytics> provider2) {
        return new SessionFactory(requestModule, provider, provider2);
    }

    public static AnalyticsListener provide(RequestModule requestModule, AppComponentConfig appComponentConfig, Analytics analytics) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(requestModule.provideAnalyticsListener(appComponentConfig, analytics));
    }

    @Override // javax.inject.Provider
    public AnalyticsListener get() {
        return provide(this.module, this.configProvider.get(), this.tokenProvider.get());
    }
}
