package app.orders3;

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
public final class SafelyParseStringDateUseCase_Factory implements Factory<SafelyParseStringDateUseCase> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public SafelyParseStringDateUseCase_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SafelyParseStringDateUseCase get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static SafelyParseStringDateUseCase_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new SafelyParseStringDateUseCase_Factory(crashLoggerProvider);
  }

  public static SafelyParseStringDateUseCase newInstance(CrashLogger crashLogger) {
    return new SafelyParseStringDateUseCase(crashLogger);
  }
}
