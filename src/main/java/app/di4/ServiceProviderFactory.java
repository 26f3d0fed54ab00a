package app.di4;

import analytics.session.SessionIdHeaderInterceptor;
import app.analytics2.OptionalTrackingManager;
import app.analytics8.SnowplowTrackerFactory;
import app.factory.first.ApiClient;

/**
 * Builds the session-id header interceptor from the network module. The tracker factory is
 * resolved eagerly on each get(), while the client and store are passed as lazy handles.
 */
public final class ServiceProviderFactory implements dagger.internal.Factory<SessionIdHeaderInterceptor> {
  private final NetworkModule module;

  private final javax.inject.Provider<SnowplowTrackerFactory> configProvider;

  private final javax.inject.Provider<ApiClient> clientProvider;

  private final javax.inject.Provider<OptionalTrackingManager> storeProvider;

  public ServiceProviderFactory(NetworkModule module,
      javax.inject.Provider<SnowplowTrackerFactory> configProvider, javax.inject.Provider<ApiClient> clientProvider,
      javax.inject.Provider<OptionalTrackingManager> storeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SessionIdHeaderInterceptor get() {
    // The client and store providers are wrapped by dagger.internal.DoubleCheck.lazy rather than resolved here, so
    // creating them waits until the module asks for them.
    return provideService(module, configProvider.get(), dagger.internal.DoubleCheck.lazy(clientProvider), dagger.internal.DoubleCheck.lazy(storeProvider));
  }

  public static ServiceProviderFactory create(NetworkModule module,
      javax.inject.Provider<SnowplowTrackerFactory> configProvider, javax.inject.Provider<ApiClient> clientProvider,
      javax.inject.Provider<OptionalTrackingManager> storeProvider) {
    return new ServiceProviderFactory(module, configProvider, clientProvider, storeProvider);
  }

  public static SessionIdHeaderInterceptor provideService(NetworkModule instance,
      SnowplowTrackerFactory config, vs0.a_2<ApiClient> client,
      vs0.a_2<OptionalTrackingManager> store) {
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, as in every provider in
    // this package.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSessionIdHeaderInterceptor(config, client, store));
  }
}
