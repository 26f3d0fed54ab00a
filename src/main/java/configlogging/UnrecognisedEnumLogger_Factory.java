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
public final class UnrecognisedEnumLogger_Factory implements Factory<UnrecognisedEnumLogger> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public UnrecognisedEnumLogger_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public UnrecognisedEnumLogger get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static UnrecognisedEnumLogger_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new UnrecognisedEnumLogger_Factory(crashLoggerProvider);
  }

  public static UnrecognisedEnumLogger newInstance(CrashLogger crashLogger) {
    return new UnrecognisedEnumLogger(crashLogger);
  }
}
