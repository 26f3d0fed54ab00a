/*
 * Produces a KibanaTraceLogger by passing a Kirk instance to
 * PerformanceModule2.INSTANCE.provideKibanaPerformanceTimer. The Kirk instance is resolved again
 * on every get call.
 */
package app.di4;

import app.performance.KibanaTraceLogger;
import kirk.logging.Kirk;

public final class KibanaPerformanceTimerFactory implements dagger.internal.Factory<KibanaTraceLogger> {
  private final javax.inject.Provider<Kirk> kirkProvider;

  public KibanaPerformanceTimerFactory(javax.inject.Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  public static KibanaPerformanceTimerFactory create(javax.inject.Provider<Kirk> kirkProvider) {
    return new KibanaPerformanceTimerFactory(kirkProvider);
  }

  public static KibanaTraceLogger provide(Kirk kirkProvider) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.provideKibanaPerformanceTimer(kirkProvider));
  }

  @Override
  public KibanaTraceLogger get() {
    return provide(kirkProvider.get());
  }
}
