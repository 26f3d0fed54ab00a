package xs;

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
public final class AuthStateProviderLogger_Factory implements Factory<AuthStateProviderLogger> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public AuthStateProviderLogger_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public AuthStateProviderLogger get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static AuthStateProviderLogger_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new AuthStateProviderLogger_Factory(crashLoggerProvider);
  }

  public static AuthStateProviderLogger newInstance(CrashLogger crashLogger) {
    return new AuthStateProviderLogger(crashLogger);
  }
}
