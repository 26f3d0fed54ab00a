package app.di4;

import app.performance.KibanaTraceLogger;
import kirk.logging.Kirk;

/**
 * Wraps the Kirk logger into a KibanaTraceLogger through the PerformanceModule2 singleton.
 */
public final class KibanaPerformanceTimerFactory implements ws0.e_2<KibanaTraceLogger> {
  private final lv0.a_2<Kirk> kirkProvider;

  public KibanaPerformanceTimerFactory(lv0.a_2<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  public static KibanaPerformanceTimerFactory create(lv0.a_2<Kirk> kirkProvider) {
    return new KibanaPerformanceTimerFactory(kirkProvider);
  }

  /**
   * Static form, for callers that already hold a Kirk instance.
   */
  public static KibanaTraceLogger provide(Kirk kirkProvider) {
    return ws0.h_2.e(PerformanceModule2.INSTANCE.provideKibanaPerformanceTimer(kirkProvider));
  }

  @Override
  public KibanaTraceLogger get() {
    return provide(kirkProvider.get());
  }
}
