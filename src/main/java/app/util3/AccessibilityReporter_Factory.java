package app.util3;

import android.app.Application;
import app.crashlog.CrashLogger;
import coroutines.CoroutineContexts;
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
public final class AccessibilityReporter_Factory implements Factory<AccessibilityReporter> {
  private final Provider<Application> applicationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  public AccessibilityReporter_Factory(Provider<Application> applicationProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CoroutineContexts> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccessibilityReporter get() {
    return newInstance(applicationProvider.get(), crashLoggerProvider.get(), dispatchersProvider.get());
  }

  public static AccessibilityReporter_Factory create(Provider<Application> applicationProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CoroutineContexts> dispatchersProvider) {
    return new AccessibilityReporter_Factory(applicationProvider, crashLoggerProvider, dispatchersProvider);
  }

  public static AccessibilityReporter newInstance(Application application, CrashLogger crashLogger,
      CoroutineContexts dispatchers) {
    return new AccessibilityReporter(application, crashLogger, dispatchers);
  }
}
