/*
 * Builds the TimerNotifier from three trace loggers (Firebase, Kibana and debug) plus the
 * component configuration, via PerformanceModule2.INSTANCE, so no module object is passed in.
 * get() pulls one value from each of the four providers in declaration order. It hands them to the
 * static provide, which throws if the module returns null. All three loggers are resolved on every
 * get(), whatever the configuration holds.
 */
package app.di4;

import app.performance.DebugTraceLogger;
import app.performance.FirebaseTraceLogger;
import app.performance.KibanaTraceLogger;
import app.timer.TimerNotifier;
import appconfig.AppComponentConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionConfigFactory implements Factory<TimerNotifier> {
    /**
     * Yields the FirebaseTraceLogger, the first argument; authProvider and clientProvider supply
     * the Kibana and debug loggers respectively.
     */
    private final Provider<FirebaseTraceLogger> sessionConfigProvider;
    private final Provider<KibanaTraceLogger> authProvider;
    private final Provider<DebugTraceLogger> clientProvider;
    private final Provider<AppComponentConfig> settingsProvider;

    public SessionConfigFactory(Provider<FirebaseTraceLogger> provider, Provider<KibanaTraceLogger> provider2, Provider<DebugTraceLogger> provider3, Provider<AppComponentConfig> provider4) {
        this.sessionConfigProvider = provider;
        this.authProvider = provider2;
        this.clientProvider = provider3;
        this.settingsProvider = provider4;
    }

    public static SessionConfigFactory create(Provider<FirebaseTraceLogger> provider, Provider<KibanaTraceLogger> provider2, Provider<DebugTraceLogger> provider3, Provider<AppComponentConfig> provider4) {
        return new SessionConfigFactory(provider, provider2, provider3, provider4);
    }

    public static TimerNotifier provide(FirebaseTraceLogger firebaseTraceLogger, KibanaTraceLogger kibanaTraceLogger, DebugTraceLogger debugTraceLogger, AppComponentConfig appComponentConfig) {
        return Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.providePerformanceTimers(firebaseTraceLogger, kibanaTraceLogger, debugTraceLogger, appComponentConfig));
    }

    @Override // javax.inject.Provider
    public TimerNotifier get() {
        return provide(this.sessionConfigProvider.get(), this.authProvider.get(), this.clientProvider.get(), this.settingsProvider.get());
    }
}
