/*
 * Supplies a DebugTraceLogger from PerformanceModule2.INSTANCE.provideLogcatTimer, which needs no
 * inputs.
 */
package app.di4;

import app.performance.DebugTraceLogger;

public final class ConfigFactory2 implements dagger.internal.Factory<DebugTraceLogger> {
  /**
   * Returns the one shared factory from Holder rather than a new object; the JVM initialises
   * Holder, and so creates INSTANCE, on the first call.
   */
  public static ConfigFactory2 create() {
    return Holder.getInstance();
  }

  public static DebugTraceLogger provide() {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.provideLogcatTimer());
  }

  @Override
  public DebugTraceLogger get() {
    return provide();
  }

  /**
   * Nested holder class, so the shared factory is created on first use of create, not when
   * ConfigFactory2 itself is loaded.
   */
  private static final class Holder {
    private static final ConfigFactory2 INSTANCE = new ConfigFactory2();

    static ConfigFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
