/*
 * Dagger factory that builds a CrashLoggerBootstrapInitializer from a CrashLogger provider. get
 * resolves the provider on each call and passes the result to newInstance, so every call yields a
 * new initializer.
 */
package app.bootstrap2;

import app.crashlog.CrashLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsFactory implements Factory<CrashLoggerBootstrapInitializer> {
  private final Provider<CrashLogger> crashLogger;

  public AnalyticsFactory(Provider<CrashLogger> crashLogger) {
    this.crashLogger = crashLogger;
  }

  public static AnalyticsFactory create(Provider<CrashLogger> crashLogger) {
    return new AnalyticsFactory(crashLogger);
  }

  public static CrashLoggerBootstrapInitializer newInstance(CrashLogger crashLogger) {
    return new CrashLoggerBootstrapInitializer(crashLogger);
  }

  @Override
  public CrashLoggerBootstrapInitializer get() {
    // The provider is resolved here at call time, not when the factory is constructed.
    return newInstance(crashLogger.get());
  }
}
