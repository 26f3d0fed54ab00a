package com.telvinor.android.di.components;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel_Factory;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SelectAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference_Factory;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel_Factory;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper_Factory;
import com.telvinor.android.core.cart.GetOrderSubtotal_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.dinein.GetDineInMaxDistance_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal_Factory;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.payment.GetCashPaymentOptions_Factory;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.payment.mappers.PaymentMapper_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetCurrency;
import com.telvinor.android.core.tipping.usecase.GetCurrency_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipAmount_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages_Factory;
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper_Factory;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper_Factory;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel_Factory;
import com.telvinor.android.promotions.PromotionsViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource_Factory;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel_Factory;
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.ClearOrderDetails_Factory;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetAllowance;
import com.telvinor.android.usecase.GetAllowance_Factory;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetCurrentOrder_Factory;
import com.telvinor.android.usecase.GetPaymentMethod_Factory;
import com.telvinor.android.usecase.GetPaymentMethods_Factory;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.android.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.usecase.SetReorderData_Factory;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import com.telvinor.orderhistory.HistoryOrderMapper_Factory;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Component implementation that wires every object graph through javax.inject Provider chains.
 * Each provider is captured by value when it is created, so a provider field must be assigned
 * before any line that passes it on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference that nested components use to reach application-level providers, such as
   * appComponent.bindConfigRepositoryProvider.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for the order flow. Its providers combine its own repository bindings with the
   * providers held by the enclosing appComponent.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<AddVoucher> addVoucherProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;

    private Provider<AllowanceDataSource> allowanceDataSourceProvider;

    private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;

    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;

    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;

    private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;

    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

    private Provider<ClearOrderDetails> clearOrderDetailsProvider;

    private Provider<ClearReorderData> clearReorderDataProvider;

    private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

    private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

    private Provider<GetAllowance> getAllowanceProvider;

    private Provider<GetAllowanceReference> getAllowanceReferenceProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;

    private Provider<GetCurrency> getCurrencyProvider;

    private Provider<GetCurrentOrder> getCurrentOrderProvider;

    private Provider<GetDeliveryAddress> getDeliveryAddressProvider;

    private Provider<GetDeliveryNote> getDeliveryNoteProvider;

    private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    /**
     * Assigns the order-flow providers in dependency order. Each Factory.create call stores the
     * provider object it receives, not the field, so reordering these lines can hand a null
     * provider to a factory and fail only when that object is first requested. Fields read here
     * but not assigned here, such as bindNewsletterSubscriptionRepositoryProvider or
     * bindPaymentRepositoryProvider, must already hold their providers before this method runs.
     */
    private void initialize3(final AppTestingModule appTestingModuleParam) {
      // Must come before line 307, because the delivery address view model receives
      // setDeliveryNoteProvider.
      this.setDeliveryNoteProvider = SetDeliveryNote_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
      this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider, getUserAddressesProvider, isLoggedInProvider, provideAddressFormatterProvider, userAddressUiMapperProvider, getDeliveryNoteProvider, setDeliveryNoteProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Assigned before lines 309 and 376, which both take getPersonalDetailsProvider.
      // PersonalDetailsMapper_Factory.create() is a stateless factory passed inline.
      this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), appComponent.bindUserRepositoryProvider);
      this.personalDetailsViewModelProvider = PersonalDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getPersonalDetailsProvider, isLoggedInProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.checkoutFormDetailsViewModelProvider = CheckoutFormDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, isLoggedInProvider, appComponent.getOrderModeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Shared by the newsletter opt-in view model (line 314) and the promotions view model (line
      // 326), so it must stay above both.
      this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
      // The get and set use cases read and write the same newsletterOptInRepositoryProvider.
      this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.setNewsletterOptInStateProvider = SetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.newsletterOptInViewModelProvider = NewsletterOptInViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The allowance overview chain runs in this order: data source, repository implementation,
      // memoized binding, use case, view model.
      this.allowanceDataSourceProvider = AllowanceDataSource_Factory.create(appComponent.requestHelperProvider);
      this.allowanceOverviewRepositoryImplProvider = AllowanceOverviewRepositoryImpl_Factory.create(allowanceDataSourceProvider);
      // SingleCheck.provider keeps the first instance it obtains and returns it on every later
      // get(). Every consumer of bindAllowanceRepositoryProvider in this component therefore
      // shares one AllowanceOverviewRepositoryImpl, while allowanceOverviewRepositoryImplProvider
      // on its own would build a new one per call.
      this.bindAllowanceRepositoryProvider = SingleCheck.provider(allowanceOverviewRepositoryImplProvider);
      this.getAllowanceProvider = GetAllowance_Factory.create(bindAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider, AllowanceOverviewMapper_Factory.create());
      this.allowanceOverviewViewModelProvider = AllowanceOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, AllowanceOverviewUiMapper_Factory.create(), getAllowanceProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Needs bindFeatureManagerProvider to be assigned already.
      this.getPromotionsProvider = GetPromotions_Factory.create(appComponent.countryRepositoryImplProvider, bindFeatureManagerProvider, appComponent.takeawayConfigurationProvider);
      this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider, appComponent.dismissedPromotionsLocalDataSourceProvider, DismissedPromotionDataMapper_Factory.create());
      // Memoized so that the get and set dismissed-promotion use cases (lines 323 and 324) operate
      // on the same repository instance. Without the memoization, a dismissal written through one
      // instance might not be seen through the other.
      this.bindPromotionsRepositoryProvider = SingleCheck.provider(dismissedPromotionsRepositoryImplProvider);
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      // Must precede line 326, which takes campaignUiMapperProvider.
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(appComponent.applicationProvider, appComponent.languageRepositoryImplProvider);
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Depends on the allowance, voucher and payment repository bindings, which must already be
      // assigned at this point.
      this.setSelectedPaymentMethodProvider = SetSelectedPaymentMethod_Factory.create(bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider, bindPaymentRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider);
      // The get and set sub-payment-method use cases both wrap bindPaymentRepositoryProvider. They
      // are reused by the payment, selection and tipping view models further down.
      this.getSelectedSubPaymentMethodProvider = GetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
      this.setSelectedSubPaymentMethodProvider = SetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
      this.getCashPaymentOptionsProvider = GetCashPaymentOptions_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider);
      // The get and set cash payment option use cases share bindCashCompositionRepositoryProvider.
      this.getSelectedCashPaymentOptionProvider = GetSelectedCashPaymentOption_Factory.create(bindCashCompositionRepositoryProvider);
      this.setSelectedCashPaymentOptionProvider = SetSelectedCashPaymentOption_Factory.create(bindCashCompositionRepositoryProvider);
      this.selectAllowanceProvider = SelectAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.bindConfigRepositoryProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
      // Built with the same location, basket, order mode and menu providers as
      // getCashPaymentOptionsProvider. It is shared by the selection, payment method and voucher
      // details view models, so it must stay above line 335.
      this.getOrderSubtotalProvider = GetOrderSubtotal_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider);
      // Takes getRestaurantPaymentMethodsProvider, getUserInfoProvider,
      // getRecurringPaymentsStatusProvider and getPaymentCompositionProvider, which must already
      // be set before this line.
      this.paymentMethodSelectionViewModelProvider = PaymentMethodSelectionViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getRestaurantPaymentMethodsProvider, getUserInfoProvider, getRecurringPaymentsStatusProvider, getPaymentCompositionProvider, setSelectedPaymentMethodProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getCashPaymentOptionsProvider, getSelectedCashPaymentOptionProvider, setSelectedCashPaymentOptionProvider, selectAllowanceProvider, getOrderSubtotalProvider, PaymentMethodUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(), CashPaymentOptionSelectorUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The saved recurring payment method id is read and written through the same
      // bindRecurringPaymentRepositoryProvider.
      this.getSavedRecurringPaymentMethodIdProvider = GetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
      this.setSavedRecurringPaymentMethodIdProvider = SetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
      this.isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // Needs lines 328, 329, 334, 336, 337 and 338 to have run. It also needs
      // getAllowanceReferenceProvider, which must already be assigned.
      this.paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getPaymentCompositionProvider, getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, getOrderSubtotalProvider, isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider, setSavedRecurringPaymentMethodIdProvider, isSodexoChainedEnabledProvider, getRestaurantPaymentMethodsProvider, setSelectedSubPaymentMethodProvider, getSelectedSubPaymentMethodProvider, PaymentMethodCardUiMapper_Factory.create(), AllowanceCardUiMapper_Factory.create(), VoucherCardUiMapper_Factory.create(), AddVoucherButtonUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The allowance use cases on lines 340–344 all go through
      // bindTakeawayPayAllowanceRepositoryProvider and must be set before the allowance view model
      // on line 345.
      this.getSelectedAllowanceProvider = GetSelectedAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.countryRepositoryImplProvider);
      this.removeSelectedAllowanceProvider = RemoveSelectedAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      // getPaymentMethodProvider is reused by the allowance, add-voucher, recurring payment
      // information and authentication view models. It must stay above all of them.
      this.getPaymentMethodProvider = GetPaymentMethod_Factory.create(appComponent.languageRepositoryImplProvider, appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      this.setAllowanceReferenceProvider = SetAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      this.removeAllowanceReferenceProvider = RemoveAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getSelectedAllowanceProvider, removeSelectedAllowanceProvider, getPaymentMethodProvider, getAllowanceReferenceProvider, setAllowanceReferenceProvider, removeAllowanceReferenceProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Assigned before line 347, which takes addVoucherProvider. VoucherMapper_Factory.create()
      // is passed inline here and again on lines 348 and 359.
      this.addVoucherProvider = AddVoucher_Factory.create(bindVoucherRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.languageRepositoryImplProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider, VoucherMapper_Factory.create());
      this.addVoucherViewModelProvider = AddVoucherViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, addVoucherProvider, getPaymentMethodProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.getVoucherProvider = GetVoucher_Factory.create(bindVoucherRepositoryProvider, VoucherMapper_Factory.create());
      this.removeVoucherProvider = RemoveVoucher_Factory.create(bindVoucherRepositoryProvider);
      this.voucherDetailsViewModelProvider = VoucherDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getVoucherProvider, removeVoucherProvider, getOrderSubtotalProvider, VoucherInformationUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Must precede line 352, whose view model receives deleteSavedPaymentCredentialsProvider
      // together with setSelectedPaymentMethodProvider from line 327.
      this.deleteSavedPaymentCredentialsProvider = DeleteSavedPaymentCredentials_Factory.create(bindRecurringPaymentRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
      this.recurringPaymentInformationViewModelProvider = RecurringPaymentInformationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, deleteSavedPaymentCredentialsProvider, setSelectedPaymentMethodProvider, RecurringPaymentInformationUiMapper_Factory.create(), getPaymentMethodProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.recurringPaymentAuthenticationViewModelProvider = RecurringPaymentAuthenticationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getPaymentMethodProvider, RecurringPaymentAuthenticationUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.getCurrentOrderProvider = GetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      // The remote and local order detail data sources are each memoized, so
      // OrderDetailsRepositoryImpl always sees one instance of each within this component.
      this.providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(appComponent.requestHelperProvider));
      this.provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
      this.orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(providesOrderDetailsRemoteDataSourceProvider, provideOrderDetailLocalDataSourceProvider);
      // One shared order details repository serves order details, age restrictions, clearing order
      // details and the tip distribution policy. All of these read and clear the same cached
      // state.
      this.bindOrderDetailsRepositoryProvider = SingleCheck.provider(orderDetailsRepositoryImplProvider);
      // Requires every repository binding listed to be assigned already. That includes
      // bindDineInRepositoryProvider and bindMenuRepositoryProvider. This provider is used by the
      // revamped order details, revamped tip driver and receipt view models.
      this.getOrderDetailsProvider = GetOrderDetails_Factory.create(appComponent.bindBasketRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindConfigRepositoryProvider, appComponent.countryRepositoryImplProvider, bindCurrentOrdersRepositoryProvider, bindDeliveryNoteRepositoryProvider, appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider, bindMenuRepositoryProvider, bindOrderDetailsRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.languageRepositoryImplProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindVoucherRepositoryProvider, PaymentMapper_Factory.create(), VoucherMapper_Factory.create());
      this.clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      this.reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(appComponent.bindReorderDataMemoryDataSourceProvider);
      // The get, set and clear reorder data use cases (lines 363–365) share this memoized
      // repository. Data set from order history is then visible to order details and receipt.
      this.bindReorderDataRepositoryProvider = SingleCheck.provider(reorderDataRepositoryImplProvider);
      this.getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider);
      this.setReorderDataProvider = SetReorderData_Factory.create(bindReorderDataRepositoryProvider);
      this.clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
      // Needs domainConstantsProvider and bindFeatureManagerProvider to hold providers already.
      this.getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(bindFeatureManagerProvider, appComponent.bindConfigRepositoryProvider, domainConstantsProvider);
      // Memoized ValueDataSource<Long> backing the order flow timeout repository. The timeout
      // value is kept in one place for the whole component.
      this.bindOrderFlowTimeoutDataSourceProvider = SingleCheck.provider(OrderFlowTimeoutDataSource_Factory.create());
      this.orderFlowTimeoutRepositoryImplProvider = OrderFlowTimeoutRepositoryImpl_Factory.create(bindOrderFlowTimeoutDataSourceProvider);
      // Must be assigned before line 370, because clearing completed order data also resets the
      // order flow timeout repository.
      this.bindOrderFlowTimeoutRepositoryProvider = SingleCheck.provider(orderFlowTimeoutRepositoryImplProvider);
      // Clears state across checkout form mode, selected location, delivery note, loyalty points,
      // order time, allowance, basket, recurring payment, voucher and order flow timeout.
      // checkoutFormModeRepositoryProvider, checkoutOrderTimeRepositoryProvider and
      // bindLoyaltyPointsRepositoryProvider must already be assigned.
      this.clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(checkoutFormModeRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider, bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider, appComponent.countryRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindBasketRepositoryProvider, bindRecurringPaymentRepositoryProvider, bindVoucherRepositoryProvider, bindOrderFlowTimeoutRepositoryProvider);
      // Reads age rules for a placed order through the shared order details repository from line
      // 358.
      this.getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider, bindOrderDetailsRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider);
      this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider);
      this.getLoyaltyBannerContentProvider = GetLoyaltyBannerContent_Factory.create(appComponent.takeawayConfigurationProvider, appComponent.countryRepositoryImplProvider, appComponent.bindFeatureToggleManagerProvider);
      // Referenced by its full name because another class with the same simple name is not
      // imported here. Must precede line 376.
      this.orderDetailsUiMapperProvider = com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory.create(provideAddressFormatterProvider);
      this.createAccountDialogAbTestProvider = CreateAccountDialogAbTest_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.remoteExperimentManagerProvider);
      // Has the longest dependency list in this method. Every use-case provider it takes must be
      // assigned above this line or before this method runs, including
      // getMenuAndRestaurantProvider, getSelectedLocationProvider and
      // isAgeVerificationEnabledProvider.
      this.revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getCurrentOrderProvider, getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider, appComponent.userLocationProvider, getDineInMaxDistanceProvider, getMenuAndRestaurantProvider, getBasketProvider, getSelectedLocationProvider, getPaymentCompositionProvider, clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider, getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider, getUserAddressesProvider, isLoggedInProvider, getLoyaltyBannerContentProvider, ConsentRequiredUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), orderDetailsUiMapperProvider, getPersonalDetailsProvider, createAccountDialogAbTestProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Assigned before line 378, which takes orderHistoryDataDomainMapperProvider.
      // provideAddressFormatterProvider must already be set.
      this.orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider);
      this.orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.requestHelperProvider, bindDineInDataSourceProvider, orderHistoryDataDomainMapperProvider);
      // Memoized so the order history view model and any other consumer share one repository
      // instance.
      this.bindOrderHistoryRepositoryProvider = SingleCheck.provider(orderHistoryRepositoryImplProvider);
      // Writes through the same bindCurrentOrdersRepositoryProvider that getCurrentOrderProvider
      // and clearCurrentOrderProvider use. An order picked from history is then the one order
      // details reads.
      this.setCurrentOrderProvider = SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderHistoryRepositoryProvider, bindFeatureManagerProvider, setCurrentOrderProvider, setReorderDataProvider, clearReorderDataProvider, HistoryOrderMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The tipping percentages and tip amount use cases wrap factories created inline. A new
      // repository or calculator comes with each use case instance.
      this.getTippingPercentagesProvider = GetTippingPercentages_Factory.create(TippingRepository_Factory.create());
      this.getTipAmountProvider = GetTipAmount_Factory.create(Tipping_Factory.create());
      this.getPaymentMethodsProvider = GetPaymentMethods_Factory.create(appComponent.languageRepositoryImplProvider, appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      this.tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(appComponent.requestHelperProvider);
      this.placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider);
      // The tip payment chain runs in this order: data source, repository implementation, memoized
      // binding, use case (line 388).
      this.bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider(placeTippingPaymentRepositoryImplProvider);
      this.placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider, TippingPlacePaymentMapper_Factory.create(), GooglePayJSONMapper_Factory.create());
      this.clearOrderDetailsProvider = ClearOrderDetails_Factory.create(bindOrderDetailsRepositoryProvider, appComponent.bindConfigRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider);
      // Uses fastlyRequestHelperProvider rather than requestHelperProvider, which the other remote
      // data sources in this method use.
      this.remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(appComponent.fastlyRequestHelperProvider);
      this.tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider);
      this.bindTippingPaymentRepositoryProvider = SingleCheck.provider(tippingPaymentRepositoryImplProvider);
      this.getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(appComponent.countryRepositoryImplProvider, bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
      this.getCurrencyProvider = GetCurrency_Factory.create(appComponent.bindConfigRepositoryProvider);
      this.tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(appComponent.requestHelperProvider);
      this.tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider);
      // Memoized so that repeated status checks from the tip view models share one repository
      // instance.
      this.bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider(tippingPaymentStatusRepositoryImplProvider);
      this.getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider, TippingPaymentStatusMapper_Factory.create());
      // Unlike the other use cases here, this use case itself is memoized. Both tip driver view
      // models (lines 400 and 402) receive the same GetTipDistributionPolicy instance.
      this.getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create(appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderDetailsRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider));
      // Needs every tipping provider from lines 382–399 plus the sub-payment-method providers from
      // lines 328 and 329.
      this.tipDriverViewModelProvider = TipDriverViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getTippingPercentagesProvider, getTipAmountProvider, getPaymentMethodsProvider, placeTipPaymentProvider, clearOrderDetailsProvider, getTippingPaymentMethodsProvider, TippingPaymentMethodUiMapper_Factory.create(), getCurrencyProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Built from its own Tipping_Factory.create() and does not share the one given to
      // getTipAmountProvider on line 383.
      this.getTippingOrderTotalProvider = GetTippingOrderTotal_Factory.create(Tipping_Factory.create());
      // Reuses the shared getOrderDetailsProvider from line 359 to obtain the order the tip is
      // added to.
      this.revampedTipDriverViewModelProvider = RevampedTipDriverViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getTippingPercentagesProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getTipAmountProvider, getOrderDetailsProvider, getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider, TippingUiModelMapper_Factory.create(), TippingPaymentMethodUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.revampedTipDriverInfoViewModelProvider = RevampedTipDriverInfoViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, TipDriverInfoUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // Clears current order, reorder data and completed order data through the same providers
      // used by order details. The receipt and order details flows therefore reset the same state.
      this.receiptViewModelProvider = ReceiptViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider, clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider, ReceiptUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.loyaltyModalUiMapperProvider = LoyaltyModalUiMapper_Factory.create(appComponent.applicationProvider);
    }
  }
}
