package app.factories2;

import androidx.lifecycle.ViewModel;
import app.auth.AuthEventDispatcher;
import app.auth.session.AuthSessionGuard;
import app.core.di.RestaurantAnalytics;
import app.repository.factory.GetAllTelleNiaUseCase;
import app.repository.factory.GetSerpDestinationUseCase;
import appconfig.AppComponentConfig;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TelleNiaModule_TelleNiaViewModelFactory implements Factory<ViewModel> {
  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<AuthSessionGuard> authSessionGuardProvider;

  private final Provider<GetAllTelleNiaUseCase> getAllTelleNiaProvider;

  private final Provider<GetSerpDestinationUseCase> getSerpDestinationProvider;

  private final Provider<RestaurantAnalytics> analyticsProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public TelleNiaModule_TelleNiaViewModelFactory(
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<AuthSessionGuard> authSessionGuardProvider,
      Provider<GetAllTelleNiaUseCase> getAllTelleNiaProvider,
      Provider<GetSerpDestinationUseCase> getSerpDestinationProvider,
      Provider<RestaurantAnalytics> analyticsProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.authSessionGuardProvider = authSessionGuardProvider;
    this.getAllTelleNiaProvider = getAllTelleNiaProvider;
    this.getSerpDestinationProvider = getSerpDestinationProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public ViewModel get() {
    return telleNiaViewModel(authEventDispatcherProvider.get(), authSessionGuardProvider.get(), getAllTelleNiaProvider.get(), getSerpDestinationProvider.get(), analyticsProvider.get(), coroutineContextsProvider.get(), appComponentConfigProvider.get());
  }

  public static TelleNiaModule_TelleNiaViewModelFactory create(
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<AuthSessionGuard> authSessionGuardProvider,
      Provider<GetAllTelleNiaUseCase> getAllTelleNiaProvider,
      Provider<GetSerpDestinationUseCase> getSerpDestinationProvider,
      Provider<RestaurantAnalytics> analyticsProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new TelleNiaModule_TelleNiaViewModelFactory(authEventDispatcherProvider, authSessionGuardProvider, getAllTelleNiaProvider, getSerpDestinationProvider, analyticsProvider, coroutineContextsProvider, appComponentConfigProvider);
  }

  public static ViewModel telleNiaViewModel(AuthEventDispatcher authEventDispatcher,
      AuthSessionGuard authSessionGuard, GetAllTelleNiaUseCase getAllTelleNia,
      GetSerpDestinationUseCase getSerpDestination, RestaurantAnalytics analytics,
      CoroutineContexts coroutineContexts, AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(TelleNiaModule.INSTANCE.telleNiaViewModel(authEventDispatcher, authSessionGuard, getAllTelleNia, getSerpDestination, analytics, coroutineContexts, appComponentConfig));
  }
}
