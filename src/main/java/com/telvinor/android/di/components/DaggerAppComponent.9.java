package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.payment.ValidateCashComposition;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel;
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph. Nested components reach app-scoped bindings through the appComponent
 * reference, so only one instance of each app-wide provider exists per graph.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Child graph for the ordering screens. Each instance builds its own providers, so anything
   * scoped here lives as long as this component, not as long as the application.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Self reference kept so provider factories created in the initialize methods can capture this
     * component before the constructor returns.
     */
    private final OrderFlowComponentImpl orderFlowComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<RestaurantsSearchViewModel> restaurantsSearchViewModelProvider;

    private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

    private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<SidebarViewModel> sidebarViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<VerifyAccountViewModel> verifyAccountViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;

    private Provider<VoucherDetailsViewModel> voucherDetailsViewModelProvider;

    private Provider<RecurringPaymentInformationViewModel> recurringPaymentInformationViewModelProvider;

    private Provider<RecurringPaymentAuthenticationViewModel> recurringPaymentAuthenticationViewModelProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<RevampedTipDriverViewModel> revampedTipDriverViewModelProvider;

    private Provider<RevampedTipDriverInfoViewModel> revampedTipDriverInfoViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    private Provider<TippingPlacePaymentDataSource> tippingPlacePaymentDataSourceProvider;

    private Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationOnCheckoutProvider;

    private Provider<UserAddressUiMapper> userAddressUiMapperProvider;

    private Provider<ValidateCashComposition> validateCashCompositionProvider;

    private Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider;

    private Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider;

    /**
     * The component is only created through its parent, which passes itself in. The testing module
     * is handed to every initialize step so bindings can come from it.
     */
    private OrderFlowComponentImpl(DaggerAppComponent appComponent,
        AppTestingModule appTestingModuleParam) {
      // This must be assigned before any initialize call. The providers built there read
      // appComponent providers, and a null parent here would fail on the first lookup.
      this.appComponent = appComponent;

      // Initialization is split into four methods, likely to stay under the JVM method size limit.
      // The order matters: a later step may wire providers assigned by an earlier one, and running
      // them out of order would leave null fields captured inside factories.
      initialize(appTestingModuleParam);
      initialize2(appTestingModuleParam);
      initialize3(appTestingModuleParam);
      initialize4(appTestingModuleParam);
    }

    /**
     * A new use case is built on each call. The repository comes from its provider, so whether it
     * is shared depends on that binding's scope, not on this method.
     */
    private SetCurrentOrder setCurrentOrder() {
      return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
    }

    /**
     * Keys are the concrete ViewModel classes. The raw Provider casts are needed because
     * Provider<Subtype> is not a Provider<ViewModel> under Java generics. Each key must appear
     * once, since MapBuilder rejects or overwrites a duplicate key. When a ViewModel is added, the
     * entry and the capacity passed below must both be updated.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity of 38 matches the number of entries put below. A mismatch does not break the
      // map, but it resizes or wastes space.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(38)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(RestaurantsSearchViewModel.class, (Provider) restaurantsSearchViewModelProvider)
          .put(RestaurantListViewModel.class, (Provider) restaurantListViewModelProvider)
          .put(MenuViewModel.class, (Provider) menuViewModelProvider)
          .put(RestaurantInfoViewModel.class, (Provider) restaurantInfoViewModelProvider)
          .put(AdditivesAllergensViewModel.class, (Provider) additivesAllergensViewModelProvider)
          .put(MenucardSearchViewModel.class, (Provider) menucardSearchViewModelProvider)
          .put(CheckoutOverviewViewModel.class, (Provider) checkoutOverviewViewModelProvider)
          .put(SidebarViewModel.class, (Provider) sidebarViewModelProvider)
          .put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider)
          .put(BasketViewModel.class, (Provider) basketViewModelProvider)
          .put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider)
          .put(VerifyAccountViewModel.class, (Provider) verifyAccountViewModelProvider)
          .put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider)
          .put(InboxViewModel.class, (Provider) inboxViewModelProvider)
          .put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider)
          .put(PersonalDetailsViewModel.class, (Provider) personalDetailsViewModelProvider)
          .put(CheckoutFormDetailsViewModel.class, (Provider) checkoutFormDetailsViewModelProvider)
          .put(NewsletterOptInViewModel.class, (Provider) newsletterOptInViewModelProvider)
          .put(AllowanceOverviewViewModel.class, (Provider) allowanceOverviewViewModelProvider)
          .put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider)
          .put(PaymentMethodSelectionViewModel.class, (Provider) paymentMethodSelectionViewModelProvider)
          .put(PaymentMethodViewModel.class, (Provider) paymentMethodViewModelProvider)
          .put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider)
          .put(AddVoucherViewModel.class, (Provider) addVoucherViewModelProvider)
          .put(VoucherDetailsViewModel.class, (Provider) voucherDetailsViewModelProvider)
          .put(RecurringPaymentInformationViewModel.class, (Provider) recurringPaymentInformationViewModelProvider)
          .put(RecurringPaymentAuthenticationViewModel.class, (Provider) recurringPaymentAuthenticationViewModelProvider)
          .put(RevampedOrderDetailsViewModel.class, (Provider) revampedOrderDetailsViewModelProvider)
          .put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider)
          .put(TipDriverViewModel.class, (Provider) tipDriverViewModelProvider)
          .put(RevampedTipDriverViewModel.class, (Provider) revampedTipDriverViewModelProvider)
          .put(RevampedTipDriverInfoViewModel.class, (Provider) revampedTipDriverInfoViewModelProvider)
          .put(ReceiptViewModel.class, (Provider) receiptViewModelProvider)
          .put(LoyaltyViewModel.class, (Provider) loyaltyViewModelProvider)
          .put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider)
          .put(GroceryItemDetailsViewModel.class, (Provider) groceryItemDetailsViewModelProvider)
          .put(TakeawayPayOverviewViewModel.class, (Provider) takeawayPayOverviewViewModelProvider)
          .build();
    }

    /**
     * The map is rebuilt on every call, so each factory gets its own map. The map only holds
     * providers, so ViewModel instances are created lazily when the factory asks for a class. A
     * class with no entry gets no provider from this map.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The data source comes from the parent graph, so the repository wraps the same app-level
     * source that other components see. The repository itself is new on each call.
     */
    private DeepLinkRepository deepLinkRepository() {
      return new DeepLinkRepository((DeepLinkDataSource) appComponent.deepLinkDataSourceProvider.get());
    }

    /**
     * This uses the same provider as Logout and the inbox bindings, so the reload and the logout
     * act on the same repository binding.
     */
    private ReloadInbox reloadInbox() {
      return new ReloadInbox(provideOrderHistoryRepositoryProvider.get());
    }

    /**
     * The memory data source is held by the parent. Form mode state survives this component being
     * discarded, even though each call builds a new repository around it.
     */
    private CheckoutFormModeRepository checkoutFormModeRepository() {
      return new CheckoutFormModeRepository((CheckoutFormModeMemoryDataSource) appComponent.provideCheckoutFormModeMemoryDataSourceProvider.get());
    }

    /**
     * The database comes from the parent graph. Every local data source built here shares that one
     * database object instead of opening its own.
     */
    private DeliveryAddressLocalDataSource deliveryAddressLocalDataSource() {
      return new DeliveryAddressLocalDataSource((ApplicationDatabase) appComponent.providesApplicationDatabaseProvider.get());
    }

    /**
     * A new local data source, and so a new repository, is created on every call. Only the
     * database underneath is shared.
     */
    private DeliveryAddressRepository deliveryAddressRepository() {
      return new DeliveryAddressRepository(deliveryAddressLocalDataSource());
    }

    /**
     * Logout takes every repository that holds user or session state: user, authentication,
     * dine-in, inbox, personal details, delivery note, form mode, order time, delivery address,
     * allowance, promotions, user flag and recent search. A repository that keeps per-user data
     * must be added here, or its data outlives a logout. The order of the arguments must match the
     * Logout constructor.
     */
    private Logout logout() {
      return new Logout((com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get(), appComponent.authenticationRepositoryImpl(), bindDineInRepositoryProvider.get(), provideOrderHistoryRepositoryProvider.get(), appComponent.personalDetailsRepository(), bindDeliveryNoteRepositoryProvider.get(), checkoutFormModeRepository(), checkoutOrderTimeRepositoryProvider.get(), deliveryAddressRepository(), bindTakeawayPayAllowanceRepositoryProvider.get(), bindPromotionsRepositoryProvider.get(), (UserFlagRepository) appComponent.bindUserFlagRepositoryProvider.get(), bindRecentSearchRepositoryProvider.get());
    }

    /**
     * Backed by the app-level local data source, so the prefilled address is shared across
     * component instances.
     */
    private PrefillAddressRepository prefillAddressRepository() {
      return new PrefillAddressRepository((PrefillAddressLocalDataSource) appComponent.prefillAddressLocalDataSourceProvider.get());
    }

    /**
     * The token, country and language repositories all come from the parent graph. The legacy
     * token lookup therefore sees the same country and language choice as the rest of the app.
     */
    private GetTokenLegacy getTokenLegacy() {
      return new GetTokenLegacy((TokenRepository) appComponent.bindTokenRepositoryProvider.get(), (CountryRepository) appComponent.countryRepositoryImplProvider.get(), (LanguageRepository) appComponent.languageRepositoryImplProvider.get());
    }
  }
}
