package app.status.support;

import app.crashlog.CrashLogger;
import app.navigation.DestinationRouter;
import app.update.CheckForUpdateUseCase;
import app.util3.AccessibilityReporter;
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
public final class AppStatusLifecycleCallbacks_Factory implements Factory<AppStatusLifecycleCallbacks> {
  private final Provider<CheckForUpdateUseCase> checkForUpdateUseCaseProvider;

  private final Provider<AppSupportLogger> kirkLoggerProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AccessibilityReporter> accessibilityProvider;

  public AppStatusLifecycleCallbacks_Factory(
      Provider<CheckForUpdateUseCase> checkForUpdateUseCaseProvider,
      Provider<AppSupportLogger> kirkLoggerProvider, Provider<DestinationRouter> navigatorProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AccessibilityReporter> accessibilityProvider) {
    this.checkForUpdateUseCaseProvider = checkForUpdateUseCaseProvider;
    this.kirkLoggerProvider = kirkLoggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public AppStatusLifecycleCallbacks get() {
    return newInstance(checkForUpdateUseCaseProvider.get(), kirkLoggerProvider.get(), navigatorProvider.get(), crashLoggerProvider.get(), accessibilityProvider.get());
  }

  public static AppStatusLifecycleCallbacks_Factory create(
      Provider<CheckForUpdateUseCase> checkForUpdateUseCaseProvider,
      Provider<AppSupportLogger> kirkLoggerProvider, Provider<DestinationRouter> navigatorProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AccessibilityReporter> accessibilityProvider) {
    return new AppStatusLifecycleCallbacks_Factory(checkForUpdateUseCaseProvider, kirkLoggerProvider, navigatorProvider, crashLoggerProvider, accessibilityProvider);
  }

  public static AppStatusLifecycleCallbacks newInstance(CheckForUpdateUseCase checkForUpdateUseCase,
      AppSupportLogger kirkLogger, DestinationRouter navigator, CrashLogger crashLogger,
      AccessibilityReporter accessibility) {
    return new AppStatusLifecycleCallbacks(checkForUpdateUseCase, kirkLogger, navigator, crashLogger, accessibility);
  }
}
