package auth.token;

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
public final class ParseClientIdUseCase_Factory implements Factory<ParseClientIdUseCase> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ParseClientIdUseCase_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ParseClientIdUseCase get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static ParseClientIdUseCase_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new ParseClientIdUseCase_Factory(crashLoggerProvider);
  }

  public static ParseClientIdUseCase newInstance(CrashLogger crashLogger) {
    return new ParseClientIdUseCase(crashLogger);
  }
}
