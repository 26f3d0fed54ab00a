/*
 * Supplies the Tracker from AnalyticsModule2.provideSnowplowTracker, built from a
 * SnowplowTrackerFactory, an AppConfigProvider, a DeviceInfoProvider and a ContextProvider.
 * SnowplowTrackerFactory is also the input type of ClientFactory2. The Tracker type returned here
 * is the one CoreServiceFactory defers through DoubleCheck.lazy.
 */
package app.di4;

import app.analytics8.SnowplowTrackerFactory;
import app.analytics8.Tracker;
import app.factory.first.AppConfigProvider;
import app.factory.first.DeviceInfoProvider;
import analytics.context.ContextProvider;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class RepositoryFactory3 implements Factory<Tracker> {
  private final AnalyticsModule2 module;

  /**
   * Named after the type it yields; passed as the first module argument.
   */
  private final Provider<SnowplowTrackerFactory> snowplowTrackerFactory;

  private final Provider<AppConfigProvider> keyProvider;

  private final Provider<DeviceInfoProvider> sourceProvider;

  private final Provider<ContextProvider> storeProvider;

  public RepositoryFactory3(AnalyticsModule2 module,
      Provider<SnowplowTrackerFactory> snowplowTrackerFactory, Provider<AppConfigProvider> keyProvider,
      Provider<DeviceInfoProvider> sourceProvider, Provider<ContextProvider> storeProvider) {
    this.module = module;
    this.snowplowTrackerFactory = snowplowTrackerFactory;
    this.keyProvider = keyProvider;
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
  }

  public static RepositoryFactory3 create(AnalyticsModule2 module,
      Provider<SnowplowTrackerFactory> snowplowTrackerFactory, Provider<AppConfigProvider> keyProvider,
      Provider<DeviceInfoProvider> sourceProvider, Provider<ContextProvider> storeProvider) {
    return new RepositoryFactory3(module, snowplowTrackerFactory, keyProvider, sourceProvider, storeProvider);
  }

  /**
   * A null Tracker throws NullPointerException; components that hold resolved values can call this
   * directly instead of going through get().
   */
  public static Tracker provideInstance(AnalyticsModule2 instance,
      SnowplowTrackerFactory snowplowTrackerFactory, AppConfigProvider keyProvider,
      DeviceInfoProvider sourceProvider, ContextProvider storeProvider) {
    return checkNotNull(instance.provideSnowplowTracker(snowplowTrackerFactory, keyProvider, sourceProvider, storeProvider));
  }

  @Override
  public Tracker get() {
    // All four providers are resolved on every call, in argument order.
    return provideInstance(module, snowplowTrackerFactory.get(), keyProvider.get(), sourceProvider.get(), storeProvider.get());
  }
}
