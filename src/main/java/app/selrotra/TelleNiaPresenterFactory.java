/*
 * Wires TelleNiaViewModel for dagger: the constructor or create() stores seven providers, get()
 * resolves them left to right, and newInstance hands the values to the view model constructor.
 * newInstance also works on its own with ready-made values, bypassing the providers.
 */
package app.selrotra;

import com.privomex.tellenia.TelleNiaViewModel;

import app.auth.AuthEventDispatcher;
import app.auth.session.AuthSessionGuard;
import appconfig.AppComponentConfig;
import app.core.di.RestaurantAnalytics;
import app.repository.factory.GetAllTelleNiaUseCase;
import app.repository.factory.GetSerpDestinationUseCase;

import coroutines.CoroutineContexts;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new TelleNiaViewModel on every get(), pulling each of its seven dependencies from
 * its provider at that moment.
 */
public final class TelleNiaPresenterFactory implements Factory<TelleNiaViewModel> {
  /**
   * Supplies the AuthEventDispatcher, the first view model argument; the provider field names here
   * do not describe their types.
   */
  private final Provider<AuthEventDispatcher> sessionProvider;

  /**
   * Yields the AuthSessionGuard passed as userAuthStateUseCase.
   */
  private final Provider<AuthSessionGuard> accountProvider;

  /**
   * Yields GetAllTelleNiaUseCase.
   */
  private final Provider<GetAllTelleNiaUseCase> ordersProvider;

  /**
   * Yields GetSerpDestinationUseCase.
   */
  private final Provider<GetSerpDestinationUseCase> menuProvider;

  /**
   * Yields RestaurantAnalytics, the fifth argument.
   */
  private final Provider<RestaurantAnalytics> rewardsProvider;

  /**
   * Yields the CoroutineContexts, the sixth argument.
   */
  private final Provider<CoroutineContexts> locationProvider;

  /**
   * Yields AppComponentConfig, the last argument.
   */
  private final Provider<AppComponentConfig> schedulerProvider;

  public TelleNiaPresenterFactory(Provider<AuthEventDispatcher> sessionProvider,
      Provider<AuthSessionGuard> accountProvider,
      Provider<GetAllTelleNiaUseCase> ordersProvider,
      Provider<GetSerpDestinationUseCase> menuProvider,
      Provider<RestaurantAnalytics> rewardsProvider,
      Provider<CoroutineContexts> locationProvider,
      Provider<AppComponentConfig> schedulerProvider) {
    // Providers are only stored here; none is invoked until get().
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.ordersProvider = ordersProvider;
    this.menuProvider = menuProvider;
    this.rewardsProvider = rewardsProvider;
    this.locationProvider = locationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static TelleNiaPresenterFactory create(Provider<AuthEventDispatcher> sessionProvider,
      Provider<AuthSessionGuard> accountProvider,
      Provider<GetAllTelleNiaUseCase> ordersProvider,
      Provider<GetSerpDestinationUseCase> menuProvider,
      Provider<RestaurantAnalytics> rewardsProvider,
      Provider<CoroutineContexts> locationProvider,
      Provider<AppComponentConfig> schedulerProvider) {
    // Same as the constructor, as a static entry point taking the providers in the same order.
    return new TelleNiaPresenterFactory(sessionProvider, accountProvider, ordersProvider, menuProvider, rewardsProvider, locationProvider, schedulerProvider);
  }

  /**
   * Argument order must match the TelleNiaViewModel constructor: dispatcher, auth guard, two use
   * cases, analytics, coroutine contexts, component config.
   */
  public static TelleNiaViewModel newInstance(AuthEventDispatcher authEventDispatcher,
      AuthSessionGuard userAuthStateUseCase,
      GetAllTelleNiaUseCase getAllTelleNiaUseCase,
      GetSerpDestinationUseCase getSerpDestinationUseCase,
      RestaurantAnalytics restaurantAnalytics, CoroutineContexts coroutineContexts,
      AppComponentConfig appComponentConfig) {
    return new TelleNiaViewModel(authEventDispatcher, userAuthStateUseCase, getAllTelleNiaUseCase, getSerpDestinationUseCase, restaurantAnalytics, coroutineContexts, appComponentConfig);
  }

  @Override
  public TelleNiaViewModel get() {
    // Each call invokes all seven providers and builds a new view model, so two calls give two
    // instances even when the providers return shared dependencies.
    return newInstance(sessionProvider.get(), accountProvider.get(), ordersProvider.get(), menuProvider.get(), rewardsProvider.get(), locationProvider.get(), schedulerProvider.get());
  }
}
