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
public final class ConfigurationFailureLogger_Factory implements Factory<ConfigurationFailureLogger> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ConfigurationFailureLogger_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ConfigurationFailureLogger get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static ConfigurationFailureLogger_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new ConfigurationFailureLogger_Factory(crashLoggerProvider);
  }

  public static ConfigurationFailureLogger newInstance(CrashLogger crashLogger) {
    return new ConfigurationFailureLogger(crashLogger);
  }
}
