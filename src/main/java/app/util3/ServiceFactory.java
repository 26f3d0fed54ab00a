/*
 * Dagger factory that builds a BasketSuppressFeature from an Application, CoroutineContexts, a
 * ServiceConfig and an AppComponentConfig, each held behind its own provider. get() resolves the
 * four providers on every call and hands them to provideInstance, which constructs a new feature
 * object each time, so no instance is cached here.
 */
package app.util3;

import android.app.Application;

import appconfig.AppComponentConfig;

import config.ServiceConfig;

import coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<BasketSuppressFeature> {

    private final Provider<Application> applicationProvider;

    private final Provider<CoroutineContexts> preferencesProvider;

    private final Provider<ServiceConfig> serviceProvider;

    private final Provider<AppComponentConfig> networkProvider;

    public ServiceFactory(Provider<Application> applicationProvider, Provider<CoroutineContexts> preferencesProvider, Provider<ServiceConfig> serviceProvider, Provider<AppComponentConfig> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
    }

    public static ServiceFactory create(Provider<Application> applicationProvider, Provider<CoroutineContexts> preferencesProvider, Provider<ServiceConfig> serviceProvider, Provider<AppComponentConfig> networkProvider) {
        return new ServiceFactory(applicationProvider, preferencesProvider, serviceProvider, networkProvider);
    }

    /**
     * Argument order must stay in step with get(), which reads the providers in the same order as
     * the BasketSuppressFeature constructor parameters.
     */
    public static BasketSuppressFeature provideInstance(Application application, CoroutineContexts coroutineContexts, ServiceConfig serviceConfig, AppComponentConfig appComponentConfig) {
        return new BasketSuppressFeature(application, coroutineContexts, serviceConfig, appComponentConfig);
    }

    @Override
    public BasketSuppressFeature get() {
        return provideInstance(applicationProvider.get(), preferencesProvider.get(), serviceProvider.get(), networkProvider.get());
    }
}
