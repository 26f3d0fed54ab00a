package app.di4;

import analytics.session.SessionIdHeaderInterceptor;
import app.analytics2.OptionalTrackingManager;
import app.analytics8.SnowplowTrackerFactory;
import app.factory.first.ApiClient;

/**
 * Builds the session-id header interceptor from the network module. The tracker factory is
 * resolved eagerly on each get(), while the client and store are passed as lazy handles.
 */
public final class ServiceProviderFactory implements ws0.e_2<SessionIdHeaderInterceptor> {
  private final NetworkModule module;

  private final lv0.a_2<SnowplowTrackerFactory> configProvider;

  private final lv0.a_2<ApiClient> clientProvider;

  private final lv0.a_2<OptionalTrackingManager> storeProvider;

  public ServiceProviderFactory(NetworkModule module,
      lv0.a_2<SnowplowTrackerFactory> configProvider, lv0.a_2<ApiClient> clientProvider,
      lv0.a_2<OptionalTrackingManager> storeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SessionIdHeaderInterceptor get() {
    // The client and store providers are wrapped by ws0.d_2.a rather than resolved here, so
    // creating them waits until the module asks for them.
    return provideService(module, configProvider.get(), ws0.d_2.a(clientProvider), ws0.d_2.a(storeProvider));
  }

  public static ServiceProviderFactory create(NetworkModule module,
      lv0.a_2<SnowplowTrackerFactory> configProvider, lv0.a_2<ApiClient> clientProvider,
      lv0.a_2<OptionalTrackingManager> storeProvider) {
    return new ServiceProviderFactory(module, configProvider, clientProvider, storeProvider);
  }

  public static SessionIdHeaderInterceptor provideService(NetworkModule instance,
      SnowplowTrackerFactory config, vs0.a_2<ApiClient> client,
      vs0.a_2<OptionalTrackingManager> store) {
    // The module's result goes through ws0.h_2.e before it is returned, as in every provider in
    // this package.
    return ws0.h_2.e(instance.provideSessionIdHeaderInterceptor(config, client, store));
  }
}
