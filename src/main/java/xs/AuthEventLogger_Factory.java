package xs;

import app.crashlog.CrashLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class AuthEventLogger_Factory implements Factory<AuthEventLogger> {
  private final Provider<Kirk> kirkProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AuthEventLogger_Factory(Provider<Kirk> kirkProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.kirkProvider = kirkProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public AuthEventLogger get() {
    return newInstance(kirkProvider.get(), crashLoggerProvider.get());
  }

  public static AuthEventLogger_Factory create(Provider<Kirk> kirkProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AuthEventLogger_Factory(kirkProvider, crashLoggerProvider);
  }

  public static AuthEventLogger newInstance(Kirk kirk, CrashLogger crashLogger) {
    return new AuthEventLogger(kirk, crashLogger);
  }
}
