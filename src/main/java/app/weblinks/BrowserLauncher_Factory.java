package app.weblinks;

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
public final class BrowserLauncher_Factory implements Factory<BrowserLauncher> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public BrowserLauncher_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BrowserLauncher get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static BrowserLauncher_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new BrowserLauncher_Factory(crashLoggerProvider);
  }

  public static BrowserLauncher newInstance(CrashLogger crashLogger) {
    return new BrowserLauncher(crashLogger);
  }
}
