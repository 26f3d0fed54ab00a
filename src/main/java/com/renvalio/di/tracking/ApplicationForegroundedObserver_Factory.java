/*
 * Builds an ApplicationForegroundedObserver from seven providers, one of which yields an
 * AppLaunchedUseCase. Requesting an observer therefore pulls in a use case, and through it an
 * AppLaunchEventTracker. get() fetches every value in field order and hands them to newInstance,
 * which calls the observer's constructor. The create overloads accept either javax.inject
 * providers, adapted first, or Dagger providers, stored as given.
 */
package com.renvalio.di.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import dispatchers.CoroutineDispatchers;

import googlepay.GooglePayPaymentsUtil;

import kotlinx.coroutines.CoroutineScope;

import app.preferences.AppPreferences;

public final class ApplicationForegroundedObserver_Factory implements Factory<ApplicationForegroundedObserver> {
    /**
     * Each field holds a provider, so values are taken only when get() runs and never while the
     * factory is being built.
     */
    private final Provider<EventLogger> eventLoggerProvider;

    private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

    private final Provider<auth.AuthState> authStateProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * The scope passed to the observer as applicationScope. It is a separate provider from the one
     * supplying the dispatchers, so the two can be given independently.
     */
    private final Provider<CoroutineScope> applicationScopeProvider;

    /**
     * Fetching from this provider may build a whole use case and its tracker, so it can be the
     * costliest of the seven calls in get().
     */
    private final Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider;

    /**
     * The field name is used as it stands; it supplies the AppPreferences argument, which comes
     * last in every parameter list here.
     */
    private final Provider<AppPreferences> renvaLioPreferencesProvider;

    public ApplicationForegroundedObserver_Factory(Provider<EventLogger> eventLoggerProvider,
            Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
            Provider<auth.AuthState> authStateProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<CoroutineScope> applicationScopeProvider,
            Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider,
            Provider<AppPreferences> renvaLioPreferencesProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
        this.authStateProvider = authStateProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.appLaunchedUseCaseProvider = appLaunchedUseCaseProvider;
        this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    }

    @Override
    public ApplicationForegroundedObserver get() {
        // Arguments are evaluated left to right, so the use case provider runs sixth, after the
        // scope and before the preferences. An exception from any provider stops the remaining
        // ones and yields no observer. Each successful call returns a new observer.
        return newInstance(eventLoggerProvider.get(), googlePayPaymentsUtilProvider.get(), authStateProvider.get(), dispatchersProvider.get(), applicationScopeProvider.get(), appLaunchedUseCaseProvider.get(), renvaLioPreferencesProvider.get());
    }

    /**
     * For javax.inject providers. Each is wrapped with Providers.asDaggerProvider before being
     * passed on in the same order.
     */
    public static ApplicationForegroundedObserver_Factory create(
            javax.inject.Provider<EventLogger> eventLoggerProvider,
            javax.inject.Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
            javax.inject.Provider<auth.AuthState> authStateProvider,
            javax.inject.Provider<CoroutineDispatchers> dispatchersProvider,
            javax.inject.Provider<CoroutineScope> applicationScopeProvider,
            javax.inject.Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider,
            javax.inject.Provider<AppPreferences> renvaLioPreferencesProvider) {
        return new ApplicationForegroundedObserver_Factory(Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(googlePayPaymentsUtilProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(appLaunchedUseCaseProvider), Providers.asDaggerProvider(renvaLioPreferencesProvider));
    }

    /**
     * Constructs the observer directly from ready values. get() shares this path, so a change to
     * the constructor only needs this call updated, along with the fields, get() and the create
     * methods.
     */
    public static ApplicationForegroundedObserver newInstance(EventLogger eventLogger,
            GooglePayPaymentsUtil googlePayPaymentsUtil, auth.AuthState authState,
            CoroutineDispatchers dispatchers, CoroutineScope applicationScope,
            AppLaunchedUseCase appLaunchedUseCase, AppPreferences renvaLioPreferences) {
        // Positional arguments must follow the observer constructor's parameter order.
        return new ApplicationForegroundedObserver(eventLogger, googlePayPaymentsUtil, authState, dispatchers, applicationScope, appLaunchedUseCase, renvaLioPreferences);
    }

    /**
     * A dagger.internal.Provider argument resolves to this overload, and the seven providers are
     * kept without wrapping.
     */
    public static ApplicationForegroundedObserver_Factory create(
            Provider<EventLogger> eventLoggerProvider,
            Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
            Provider<auth.AuthState> authStateProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<CoroutineScope> applicationScopeProvider,
            Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider,
            Provider<AppPreferences> renvaLioPreferencesProvider) {
        return new ApplicationForegroundedObserver_Factory(eventLoggerProvider, googlePayPaymentsUtilProvider, authStateProvider, dispatchersProvider, applicationScopeProvider, appLaunchedUseCaseProvider, renvaLioPreferencesProvider);
    }
}
