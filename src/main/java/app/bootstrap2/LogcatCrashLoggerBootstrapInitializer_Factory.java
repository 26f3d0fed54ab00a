package app.bootstrap2;

import app.crashlog.CrashLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LogcatCrashLoggerBootstrapInitializer_Factory implements Factory<LogcatCrashLoggerBootstrapInitializer> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public LogcatCrashLoggerBootstrapInitializer_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public LogcatCrashLoggerBootstrapInitializer get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static LogcatCrashLoggerBootstrapInitializer_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new LogcatCrashLoggerBootstrapInitializer_Factory(crashLoggerProvider);
  }

  public static LogcatCrashLoggerBootstrapInitializer newInstance(CrashLogger crashLogger) {
    return new LogcatCrashLoggerBootstrapInitializer(crashLogger);
  }
}
