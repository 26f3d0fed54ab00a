/*
 * Dagger factory that builds an AccessibilityReporter from an Application, a CrashLogger and
 * CoroutineContexts, each pulled from its own provider. Every get() call resolves all three
 * providers and constructs a fresh reporter, so any scoping or caching has to come from the
 * surrounding graph.
 */
package app.util3;

import android.app.Application;

import app.crashlog.CrashLogger;

import coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<AccessibilityReporter> {
    private final Provider<Application> applicationProvider;
    private final Provider<CrashLogger> settingsProvider;
    private final Provider<CoroutineContexts> preferencesProvider;

    public ApplicationServiceFactory(Provider<Application> applicationProvider, Provider<CrashLogger> settingsProvider, Provider<CoroutineContexts> preferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ApplicationServiceFactory create(Provider<Application> applicationProvider, Provider<CrashLogger> settingsProvider, Provider<CoroutineContexts> preferencesProvider) {
        return new ApplicationServiceFactory(applicationProvider, settingsProvider, preferencesProvider);
    }

    /**
     * Static path for callers that already hold the dependencies; get() funnels through here so
     * both paths build the reporter the same way.
     */
    public static AccessibilityReporter provideInstance(Application application, CrashLogger crashLogger, CoroutineContexts coroutineContexts) {
        return new AccessibilityReporter(application, crashLogger, coroutineContexts);
    }

    @Override
    public AccessibilityReporter get() {
        // Providers are read in the constructor's order: application, crash logger, then coroutine
        // contexts.
        return provideInstance(applicationProvider.get(), settingsProvider.get(), preferencesProvider.get());
    }
}
