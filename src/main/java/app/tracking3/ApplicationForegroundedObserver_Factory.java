package app.tracking3;

import app.analytics2.AnalyticsListener;
import auth.AuthStateProvider;
import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import googlepay.GooglePayPaymentsUtil;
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
public final class ApplicationForegroundedObserver_Factory implements Factory<ApplicationForegroundedObserver> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  private final Provider<AppCoroutineScope> applicationScopeProvider;

  private final Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider;

  public ApplicationForegroundedObserver_Factory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CoroutineContexts> dispatchersProvider,
      Provider<AppCoroutineScope> applicationScopeProvider,
      Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.authStateProvider = authStateProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.appLaunchedUseCaseProvider = appLaunchedUseCaseProvider;
  }

  @Override
  public ApplicationForegroundedObserver get() {
    return newInstance(eventLoggerProvider.get(), googlePayPaymentsUtilProvider.get(), authStateProvider.get(), dispatchersProvider.get(), applicationScopeProvider.get(), appLaunchedUseCaseProvider.get());
  }

  public static ApplicationForegroundedObserver_Factory create(
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CoroutineContexts> dispatchersProvider,
      Provider<AppCoroutineScope> applicationScopeProvider,
      Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider) {
    return new ApplicationForegroundedObserver_Factory(eventLoggerProvider, googlePayPaymentsUtilProvider, authStateProvider, dispatchersProvider, applicationScopeProvider, appLaunchedUseCaseProvider);
  }

  public static ApplicationForegroundedObserver newInstance(AnalyticsListener eventLogger,
      GooglePayPaymentsUtil googlePayPaymentsUtil, AuthStateProvider authStateProvider,
      CoroutineContexts dispatchers, AppCoroutineScope applicationScope,
      AppLaunchedUseCase appLaunchedUseCase) {
    return new ApplicationForegroundedObserver(eventLogger, googlePayPaymentsUtil, authStateProvider, dispatchers, applicationScope, appLaunchedUseCase);
  }
}
