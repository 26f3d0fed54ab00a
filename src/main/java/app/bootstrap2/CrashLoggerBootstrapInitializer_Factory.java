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
public final class CrashLoggerBootstrapInitializer_Factory implements Factory<CrashLoggerBootstrapInitializer> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public CrashLoggerBootstrapInitializer_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public CrashLoggerBootstrapInitializer get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static CrashLoggerBootstrapInitializer_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new CrashLoggerBootstrapInitializer_Factory(crashLoggerProvider);
  }

  public static CrashLoggerBootstrapInitializer newInstance(CrashLogger crashLogger) {
    return new CrashLoggerBootstrapInitializer(crashLogger);
  }
}
