/*
 * Assembles ValidateDeliveryArea from thirteen providers covering location lookup, restaurant and
 * menu data, basket and order-mode state, server time, feature flags and a plain String key
 * fallback. The factory stores the providers as given. Each get() resolves every one of them once
 * before calling newInstance, which forwards them by position to the ValidateDeliveryArea
 * constructor. Every get() builds a new ValidateDeliveryArea; whether its collaborators are shared
 * depends on how each provider is bound.
 */
package com.telvinor.android.core.deliveryarea;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateDeliveryArea_Factory implements Factory<ValidateDeliveryArea> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * This CountryRepository is the domain.country.repository type, distinct from the
   * repositories.config.country one that SetCountry uses; the imports decide which binding is
   * requested.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * This depends on the OrderModeAndOrderFlowRepository interface, whereas SetCountry asks for the
   * Impl class, so the graph needs both bindings available.
   */
  private final Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * This is the only dependency typed as a bare String. The type alone cannot tell it apart from
   * other strings, so it relies entirely on its last position in the constructor and newInstance
   * parameter lists.
   */
  private final Provider<String> googleApiKeyFallbackProvider;

  /**
   * The parameter order is fixed by create() and must stay aligned with the field assignments
   * below and with newInstance.
   */
  public ValidateDeliveryArea_Factory(Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderModeRepositoryProvider = orderModeRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.googleApiKeyFallbackProvider = googleApiKeyFallbackProvider;
  }

  @Override
  public ValidateDeliveryArea get() {
    // All thirteen providers are resolved eagerly in declaration order, so a failure in any one of
    // them aborts construction before ValidateDeliveryArea exists. Position matters: every type
    // here is distinct, so reordering the typed repositories would not compile, but the String is
    // matched only by being last.
    return newInstance(geocodeRepositoryProvider.get(), restaurantRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), basketRepositoryProvider.get(), menuRepositoryProvider.get(), orderModeRepositoryProvider.get(), serverTimeRepositoryProvider.get(), deliveryAddressMapperProvider.get(), featureManagerProvider.get(), googleApiKeyFallbackProvider.get());
  }

  public static ValidateDeliveryArea_Factory create(
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    // Same argument order as the constructor above; create() adds nothing beyond wrapping the
    // providers.
    return new ValidateDeliveryArea_Factory(geocodeRepositoryProvider, restaurantRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, basketRepositoryProvider, menuRepositoryProvider, orderModeRepositoryProvider, serverTimeRepositoryProvider, deliveryAddressMapperProvider, featureManagerProvider, googleApiKeyFallbackProvider);
  }

  /**
   * Usable without any providers, for example when all thirteen collaborators are already built;
   * the String parameter is passed straight through to the constructor.
   */
  public static ValidateDeliveryArea newInstance(GeocodeRepository geocodeRepository,
      RestaurantRepository restaurantRepository, CountryRepository countryRepository,
      LanguageRepository languageRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository,
      BasketRepository basketRepository, MenuRepository menuRepository,
      OrderModeAndOrderFlowRepository orderModeRepository,
      ServerTimeRepository serverTimeRepository, DeliveryAddressMapper deliveryAddressMapper,
      FeatureManager featureManager, String googleApiKeyFallback) {
    // The ValidateDeliveryArea constructor must accept these in exactly this order. Adding a
    // dependency means changing the field list, both constructors' parameters, get(), create() and
    // this call together.
    return new ValidateDeliveryArea(geocodeRepository, restaurantRepository, countryRepository, languageRepository, deliveryAddressRepository, selectedLocationRepository, basketRepository, menuRepository, orderModeRepository, serverTimeRepository, deliveryAddressMapper, featureManager, googleApiKeyFallback);
  }
}
