/*
 * Builds GroceryItemDetailsViewModel with all eight dependencies passed through its constructor,
 * with no member injection afterward. The constructor keeps one provider per dependency. get()
 * draws a value from each and forwards them in a fixed order to newInstance(), which calls the
 * view model constructor; create() is a static way to build the factory itself. Because arguments
 * are positional, get(), newInstance() and the view model constructor must list them in the same
 * order. That order is country and language repositories, then the order mode, basket, additives
 * and allergens, and server time use cases, then the tracking manager and the coroutine context
 * provider.
 */
package com.telvinor.android.menu;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryItemDetailsViewModel_Factory implements Factory<GroceryItemDetailsViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  /**
   * Unlike MapViewModel_Factory, the tracking manager here goes into the constructor rather than
   * being set afterward, so the view model can use it while it is being built.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs, so building the factory
   * stays cheap and never fails because a dependency cannot be created.
   */
  public GroceryItemDetailsViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetBasket> getBasketProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getBasketProvider = getBasketProvider;
    this.getAdditivesAllergensProvider = getAdditivesAllergensProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GroceryItemDetailsViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in declaration order,
    // once each per call. If one throws, the ones after it are never asked and no view model is
    // created.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), getOrderModeProvider.get(), getBasketProvider.get(), getAdditivesAllergensProvider.get(), getServerTimeProvider.get(), trackingManagerProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument, which lets callers build the factory without
   * naming the constructor.
   */
  public static GroceryItemDetailsViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetBasket> getBasketProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GroceryItemDetailsViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, getOrderModeProvider, getBasketProvider, getAdditivesAllergensProvider, getServerTimeProvider, trackingManagerProvider, coroutineContextProvider);
  }

  /**
   * Takes ready values rather than providers, so code that already holds the dependencies can
   * build the view model without wrapping them. Everything the view model needs comes through this
   * call.
   */
  public static GroceryItemDetailsViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, GetOrderMode getOrderMode, GetBasket getBasket,
      GetAdditivesAllergens getAdditivesAllergens, GetServerTime getServerTime,
      TrackingManager trackingManager, CoroutineContextProvider coroutineContextProvider) {
    return new GroceryItemDetailsViewModel(countryRepository, languageRepository, getOrderMode, getBasket, getAdditivesAllergens, getServerTime, trackingManager, coroutineContextProvider);
  }
}
