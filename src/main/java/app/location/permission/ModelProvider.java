/*
 * Assembles LocationActivityResultHelper objects for the injection framework from five Providers:
 * preferences, the Android location wrapper, a settings dispatcher, coroutine contexts and a
 * coroutine scope. The instance form stores the Providers and resolves all five on each get(). It
 * then forwards them to the static create overload, which calls the helper's constructor with the
 * same argument order.
 */
package app.location.permission;

import app.preferences.AppPreferences;
import app.userlocation.AndroidLocationWrapper;

import app.settings.AppSettingsDispatcher;
import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelProvider implements Factory<LocationActivityResultHelper> {
    private final Provider<AppPreferences> clientProvider;
    private final Provider<AndroidLocationWrapper> serviceProvider;
    private final Provider<AppSettingsDispatcher> cacheProvider;
    /**
     * Receives the constructor's coroutineDispatchersProvider argument and supplies the helper's
     * fourth constructor argument.
     */
    private final Provider<CoroutineContexts> bodyProvider;
    private final Provider<AppCoroutineScope> headerProvider;

    public ModelProvider(Provider<AppPreferences> clientProvider, Provider<AndroidLocationWrapper> serviceProvider, Provider<AppSettingsDispatcher> cacheProvider, Provider<CoroutineContexts> coroutineDispatchersProvider, Provider<AppCoroutineScope> headerProvider) {
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.bodyProvider = coroutineDispatchersProvider;
        this.headerProvider = headerProvider;
    }

    public static ModelProvider create(Provider<AppPreferences> clientProvider, Provider<AndroidLocationWrapper> serviceProvider, Provider<AppSettingsDispatcher> cacheProvider, Provider<CoroutineContexts> coroutineDispatchersProvider, Provider<AppCoroutineScope> headerProvider) {
        return new ModelProvider(clientProvider, serviceProvider, cacheProvider, coroutineDispatchersProvider, headerProvider);
    }

    public static LocationActivityResultHelper create(AppPreferences clientProvider, AndroidLocationWrapper serviceProvider, AppSettingsDispatcher cacheProvider, CoroutineContexts coroutineDispatchersProvider, AppCoroutineScope headerProvider) {
        return new LocationActivityResultHelper(clientProvider, serviceProvider, cacheProvider, coroutineDispatchersProvider, headerProvider);
    }

    @Override
    public LocationActivityResultHelper get() {
        // Each Provider is resolved once per call, left to right, and the five results go straight
        // to the static create overload; nothing is cached between calls.
        return create(clientProvider.get(), serviceProvider.get(), cacheProvider.get(), bodyProvider.get(), headerProvider.get());
    }
}
