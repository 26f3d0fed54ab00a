/*
 * Supplies a SnowplowEventTracker by asking the AnalyticsModule2 instance it was built with to
 * turn a SnowplowTrackerFactory into a tracker. It holds the module reference because the module
 * method is called on an instance, not on a shared singleton.
 */
package app.di4;

import app.analytics4.SnowplowEventTracker;
import app.analytics8.SnowplowTrackerFactory;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class ClientFactory2 implements Factory<SnowplowEventTracker> {
  private final AnalyticsModule2 module;

  private final Provider<SnowplowTrackerFactory> storeProvider;

  public ClientFactory2(AnalyticsModule2 module, Provider<SnowplowTrackerFactory> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static ClientFactory2 create(AnalyticsModule2 module,
      Provider<SnowplowTrackerFactory> storeProvider) {
    return new ClientFactory2(module, storeProvider);
  }

  /**
   * Delegates to provideSnowplowTrackerSettings on the given module; a null return throws
   * NullPointerException.
   */
  public static SnowplowEventTracker provideInstance(AnalyticsModule2 instance,
      SnowplowTrackerFactory storeProvider) {
    return checkNotNull(instance.provideSnowplowTrackerSettings(storeProvider));
  }

  @Override
  public SnowplowEventTracker get() {
    return provideInstance(module, storeProvider.get());
  }
}
