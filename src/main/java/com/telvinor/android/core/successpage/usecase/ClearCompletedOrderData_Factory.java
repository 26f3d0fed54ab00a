package com.telvinor.android.core.successpage.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class ClearCompletedOrderData_Factory implements Factory<ClearCompletedOrderData> {
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider;

  public ClearCompletedOrderData_Factory(
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider) {
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.orderTimeRepositoryProvider = orderTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.orderFlowTimeoutRepositoryProvider = orderFlowTimeoutRepositoryProvider;
  }

  @Override
  public ClearCompletedOrderData get() {
    return newInstance(checkoutFormModeRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), orderTimeRepositoryProvider.get(), countryRepositoryProvider.get(), allowanceRepositoryProvider.get(), basketRepositoryProvider.get(), recurringPaymentRepositoryProvider.get(), voucherRepositoryProvider.get(), orderFlowTimeoutRepositoryProvider.get());
  }

  public static ClearCompletedOrderData_Factory create(
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider) {
    return new ClearCompletedOrderData_Factory(checkoutFormModeRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider, loyaltyPointsRepositoryProvider, orderTimeRepositoryProvider, countryRepositoryProvider, allowanceRepositoryProvider, basketRepositoryProvider, recurringPaymentRepositoryProvider, voucherRepositoryProvider, orderFlowTimeoutRepositoryProvider);
  }

  public static ClearCompletedOrderData newInstance(
      CheckoutFormModeRepository checkoutFormModeRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      LoyaltyPointsRepository loyaltyPointsRepository,
      CheckoutOrderTimeRepository orderTimeRepository, CountryRepository countryRepository,
      AllowanceRepository allowanceRepository, BasketRepository basketRepository,
      RecurringPaymentRepository recurringPaymentRepository, VoucherRepository voucherRepository,
      OrderFlowTimeoutRepository orderFlowTimeoutRepository) {
    return new ClearCompletedOrderData(checkoutFormModeRepository, selectedLocationRepository, deliveryNoteRepository, loyaltyPointsRepository, orderTimeRepository, countryRepository, allowanceRepository, basketRepository, recurringPaymentRepository, voucherRepository, orderFlowTimeoutRepository);
  }
}
