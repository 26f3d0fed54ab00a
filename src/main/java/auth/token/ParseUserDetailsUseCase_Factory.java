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
public final class ParseUserDetailsUseCase_Factory implements Factory<ParseUserDetailsUseCase> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ParseUserDetailsUseCase_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ParseUserDetailsUseCase get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static ParseUserDetailsUseCase_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new ParseUserDetailsUseCase_Factory(crashLoggerProvider);
  }

  public static ParseUserDetailsUseCase newInstance(CrashLogger crashLogger) {
    return new ParseUserDetailsUseCase(crashLogger);
  }
}
