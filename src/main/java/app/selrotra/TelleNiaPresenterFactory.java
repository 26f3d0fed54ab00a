package app.selrotra;

import com.privomex.tellenia.TelleNiaViewModel;

import app.auth.events.AuthEventDispatcher;
import app.auth.session.AuthSessionGuard;
import appconfig.AppComponentConfig;
import app.core.di.RestaurantAnalytics;
import app.repository.factory.GetAllTelleNiaUseCase;
import app.repository.factory.GetSerpDestinationUseCase;

import coroutines.CoroutineContexts;

import lv0.a_2;

import ws0.e_2;

/**
 * Creates a new TelleNiaViewModel on every get(), pulling each of its seven dependencies from
 * its provider at that moment.
 */
public final class TelleNiaPresenterFactory implements e_2<TelleNiaViewModel> {
  /**
   * Provider field names do not describe their types; the generic type shows what each supplies.
   */
  private final a_2<AuthEventDispatcher> sessionProvider;

  private final a_2<AuthSessionGuard> accountProvider;

  private final a_2<GetAllTelleNiaUseCase> ordersProvider;

  private final a_2<GetSerpDestinationUseCase> menuProvider;

  private final a_2<RestaurantAnalytics> rewardsProvider;

  private final a_2<CoroutineContexts> locationProvider;

  private final a_2<AppComponentConfig> schedulerProvider;

  public TelleNiaPresenterFactory(a_2<AuthEventDispatcher> sessionProvider,
      a_2<AuthSessionGuard> accountProvider,
      a_2<GetAllTelleNiaUseCase> ordersProvider,
      a_2<GetSerpDestinationUseCase> menuProvider,
      a_2<RestaurantAnalytics> rewardsProvider,
      a_2<CoroutineContexts> locationProvider,
      a_2<AppComponentConfig> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.ordersProvider = ordersProvider;
    this.menuProvider = menuProvider;
    this.rewardsProvider = rewardsProvider;
    this.locationProvider = locationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static TelleNiaPresenterFactory create(a_2<AuthEventDispatcher> sessionProvider,
      a_2<AuthSessionGuard> accountProvider,
      a_2<GetAllTelleNiaUseCase> ordersProvider,
      a_2<GetSerpDestinationUseCase> menuProvider,
      a_2<RestaurantAnalytics> rewardsProvider,
      a_2<CoroutineContexts> locationProvider,
      a_2<AppComponentConfig> schedulerProvider) {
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
    // Providers are read in constructor order; reordering would pass the wrong dependency to a
    // same-position parameter.
    return newInstance(sessionProvider.get(), accountProvider.get(), ordersProvider.get(), menuProvider.get(), rewardsProvider.get(), locationProvider.get(), schedulerProvider.get());
  }
}
