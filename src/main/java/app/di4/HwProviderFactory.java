/*
 * Supplies an HwStore from AnalyticsModule.INSTANCE with no inputs, so one shared factory instance
 * is enough.
 */
package app.di4;

import hw.HwStore;

public final class HwProviderFactory implements dagger.internal.Factory<HwStore> {
  @Override
  public HwStore get() {
    return provideHw();
  }

  public static HwProviderFactory getInstance() {
    return HwSingletonHolder.getInstance();
  }

  public static HwStore provideHw() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createAnalyticsStore());
  }

  /**
   * The JVM initialises this holder class on the first getInstance call, so INSTANCE is created
   * once and thread-safely.
   */
  private static final class HwSingletonHolder {
    private static final HwProviderFactory INSTANCE = new HwProviderFactory();

    static HwProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
