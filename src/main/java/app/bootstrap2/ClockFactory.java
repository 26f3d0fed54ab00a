/*
 * Dagger factory that produces LogcatCrashLoggerBootstrapInitializer instances, each built around
 * the CrashLogger its provider returns when get is called.
 */
package app.bootstrap2;

import app.crashlog.CrashLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockFactory implements Factory<LogcatCrashLoggerBootstrapInitializer> {
  private final Provider<CrashLogger> crashLogger;

  public ClockFactory(Provider<CrashLogger> crashLogger) {
    this.crashLogger = crashLogger;
  }

  public static ClockFactory create(Provider<CrashLogger> crashLogger) {
    return new ClockFactory(crashLogger);
  }

  public static LogcatCrashLoggerBootstrapInitializer newInstance(CrashLogger crashLogger) {
    return new LogcatCrashLoggerBootstrapInitializer(crashLogger);
  }

  @Override
  public LogcatCrashLoggerBootstrapInitializer get() {
    // Nothing is cached here. Two get calls give two distinct initializers, which may or may not
    // share a CrashLogger depending on the provider.
    return newInstance(crashLogger.get());
  }
}
