package configlogging;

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
public final class ErrorLogger_Factory implements Factory<ErrorLogger> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ErrorLogger_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ErrorLogger get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static ErrorLogger_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new ErrorLogger_Factory(crashLoggerProvider);
  }

  public static ErrorLogger newInstance(CrashLogger crashLogger) {
    return new ErrorLogger(crashLogger);
  }
}
