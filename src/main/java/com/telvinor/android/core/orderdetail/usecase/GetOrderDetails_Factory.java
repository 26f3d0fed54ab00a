/*
 * Creates GetOrderDetails use case objects from twenty-three dependencies: twenty-one repositories
 * covering basket, client ids, config, country, current orders, delivery notes, dine-in orders and
 * their details, menu, order details, order mode and flow, restaurant, selected location, server
 * time, user, allowance, user info, language, payment methods, cash composition and vouchers, plus
 * a payment mapper and a voucher mapper. Each dependency arrives as a javax.inject.Provider held
 * in a final field. get resolves all of them and passes the results by position to the
 * GetOrderDetails constructor through newInstance. Unlike the loyalty points view model factory,
 * there is no member injection step, so the constructor receives everything.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.core.payment.mappers.PaymentMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetails_Factory implements Factory<GetOrderDetails> {
  /**
   * The field order below matches the GetOrderDetails constructor parameter order, which is also
   * the order get uses when it resolves providers.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * The field name says clientId while the type is ClientIdsRepository; only the type decides
   * which dependency Dagger supplies here.
   */
  private final Provider<ClientIdsRepository> clientIdRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  /**
   * Dine-in order details and dine-in orders are two separate dependencies, each with its own
   * provider and its own constructor slot.
   */
  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  /**
   * The two mappers come through providers just like the repositories; get resolves them last,
   * after all twenty-one repositories.
   */
  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency; every
   * lookup is deferred until get.
   */
  public GetOrderDetails_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    // The providers are not checked for null; a null one would surface only as a
    // NullPointerException when get calls it.
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  /**
   * Every call builds a new GetOrderDetails and calls get on each of the twenty-three providers
   * exactly once, in field order, so two calls make forty-six provider lookups. Java evaluates the
   * arguments left to right, so a provider that throws stops the lookups after it and no object is
   * created.
   */
  @Override
  public GetOrderDetails get() {
    // Position N here must match parameter N of newInstance; for example, the eleventh value is
    // orderModeAndOrderFlowRepositoryProvider.get(), matching the eleventh parameter,
    // OrderModeAndOrderFlowRepository.
    return newInstance(basketRepositoryProvider.get(), clientIdRepositoryProvider.get(), configRepositoryProvider.get(), countryRepositoryProvider.get(), currentOrdersRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), dineInOrderDetailsRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), menuRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), serverTimeRepositoryProvider.get(), userRepositoryProvider.get(), allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), languageRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), voucherRepositoryProvider.get(), paymentMapperProvider.get(), voucherMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same twenty-three providers in the same
   * order and returns a new factory, adding no caching or validation.
   */
  public static GetOrderDetails_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    // Delegates to the public constructor, so a factory built here is the same as one built with
    // new.
    return new GetOrderDetails_Factory(basketRepositoryProvider, clientIdRepositoryProvider, configRepositoryProvider, countryRepositoryProvider, currentOrdersRepositoryProvider, deliveryNoteRepositoryProvider, dineInOrderDetailsRepositoryProvider, dineInOrderRepositoryProvider, menuRepositoryProvider, orderDetailsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, serverTimeRepositoryProvider, userRepositoryProvider, allowanceRepositoryProvider, userInfoRepositoryProvider, languageRepositoryProvider, paymentMethodRepositoryProvider, cashCompositionRepositoryProvider, voucherRepositoryProvider, paymentMapperProvider, voucherMapperProvider);
  }

  /**
   * Builds GetOrderDetails from dependencies that are already resolved, bypassing the providers
   * entirely. All twenty-three parameter types are distinct, so if the GetOrderDetails constructor
   * reorders or changes its parameters, this call stops compiling instead of passing a value to
   * the wrong slot.
   */
  public static GetOrderDetails newInstance(BasketRepository basketRepository,
      ClientIdsRepository clientIdRepository, ConfigRepository configRepository,
      CountryRepository countryRepository, CurrentOrdersRepository currentOrdersRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      DineInOrderDetailsRepository dineInOrderDetailsRepository,
      DineInOrderRepository dineInOrderRepository, MenuRepository menuRepository,
      OrderDetailsRepository orderDetailsRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository,
      ServerTimeRepository serverTimeRepository, UserRepository userRepository,
      AllowanceRepository allowanceRepository, UserInfoRepository userInfoRepository,
      LanguageRepository languageRepository, PaymentMethodRepository paymentMethodRepository,
      CashCompositionRepository cashCompositionRepository, VoucherRepository voucherRepository,
      PaymentMapper paymentMapper, VoucherMapper voucherMapper) {
    // The arguments go straight through in parameter order; adding a dependency to GetOrderDetails
    // means adding a field, a constructor parameter, a create parameter, a newInstance parameter
    // and the matching provider call in get.
    return new GetOrderDetails(basketRepository, clientIdRepository, configRepository, countryRepository, currentOrdersRepository, deliveryNoteRepository, dineInOrderDetailsRepository, dineInOrderRepository, menuRepository, orderDetailsRepository, orderModeAndOrderFlowRepository, restaurantRepository, selectedLocationRepository, serverTimeRepository, userRepository, allowanceRepository, userInfoRepository, languageRepository, paymentMethodRepository, cashCompositionRepository, voucherRepository, paymentMapper, voucherMapper);
  }
}
