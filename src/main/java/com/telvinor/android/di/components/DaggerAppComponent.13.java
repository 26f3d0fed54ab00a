package com.telvinor.android.di.components;

import com.telvinor.android.LegacyTools;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.Splash;
import com.telvinor.android.activity.Splash_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListSearchFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedTipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel_Factory;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper_Factory;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.loyalty.LoyaltyViewModel_Factory;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.GroceryItemDetailsViewModel_Factory;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root component. The nested OrderFlowComponentImpl reaches the app-wide providers through this
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference kept so subcomponents can be handed the root component the same way they would
   * be handed any other parent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent that injects the order-flow screens. It reads app-wide bindings through the
   * enclosing appComponent and holds its own providers for the view models and repositories scoped
   * to it.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Parent component, used for every app-wide binding. All appComponent.* providers are read
     * from it at initialisation and injection time.
     */
    private final DaggerAppComponent appComponent;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    private Provider<LoyaltyModalUiMapper> loyaltyModalUiMapperProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    /**
     * Wires this component's view-model and repository providers. Each factory keeps the Provider
     * references it is handed at create time, not the fields themselves. So any provider used as
     * an argument here must already be assigned before this method runs, or the factory will hold
     * null and fail only when get() is first called. For example, getLoyaltyBannerContentProvider,
     * loyaltyModalUiMapperProvider, getBasketProvider, getAdditivesAllergensProvider and
     * getServerTimeProvider are read here but never assigned in this method.
     */
    private void initialize4(final AppTestingModule appTestingModuleParam) {
      this.loyaltyViewModelProvider = LoyaltyViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getLoyaltyBannerContentProvider, loyaltyModalUiMapperProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The argument order must match the GroceryItemDetailsViewModel constructor. Three of these
      // providers belong to this component and the rest come from appComponent, so changing the
      // constructor means updating this call.
      this.groceryItemDetailsViewModelProvider = GroceryItemDetailsViewModel_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.getOrderModeProvider, getBasketProvider, getAdditivesAllergensProvider, getServerTimeProvider, appComponent.bindTrackingManagerProvider, appComponent.provideCoroutineContextProvider);
      this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponent.bindTokenRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider);
      // This must come after the getTokenLegacyProvider assignment above, because the factory
      // captures that field's current value. Swapping the two lines would pass null. The web-view
      // params mapper has no dependencies, so a fresh factory is created inline rather than stored
      // in a field.
      this.takeawayPayOverviewViewModelProvider = TakeawayPayOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getTokenLegacyProvider, TakeawayPayWebViewParamsUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
      // The data mapper factory takes no inputs, so it is created inline. Only the local data
      // source comes from the parent component.
      this.recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
      // SingleCheck caches the first instance it gets, so every consumer of RecentSearchRepository
      // within this component shares one repository. The raw Provider cast widens the
      // implementation provider to the interface type, and it is only sound because
      // RecentSearchRepositoryImpl is assigned to RecentSearchRepository. SingleCheck does not
      // lock: under concurrent first access, more than one instance may be built, though later
      // calls settle on a single cached one.
      this.bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) recentSearchRepositoryImplProvider);
      // Cached with SingleCheck so the restaurant list and any test code observe the same
      // LockableIdlingResource. A second instance would be locked or unlocked independently of the
      // one being watched. The module passed in decides what is actually provided.
      this.provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
    }

    /**
     * Every inject overload just forwards to a private injectX method that sets that type's
     * members. Overload resolution picks the method from the static type of the argument, so a
     * subclass passed as its parent type gets only the parent's members.
     */
    @Override
    public void inject(Splash splash) {
      injectSplash(splash);
    }

    @Override
    public void inject(RestaurantListActivity restaurantListActivity) {
      injectRestaurantListActivity(restaurantListActivity);
    }

    @Override
    public void inject(RestaurantListContent restaurantListContent) {
      injectRestaurantListContent(restaurantListContent);
    }

    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
      injectAddressSearchFragment(addressSearchFragment);
    }

    @Override
    public void inject(RestaurantListSearchFragment restaurantListSearchFragment) {
      injectRestaurantListSearchFragment(restaurantListSearchFragment);
    }

    @Override
    public void inject(MenucardSearchFragment menucardSearchFragment) {
      injectMenucardSearchFragment(menucardSearchFragment);
    }

    @Override
    public void inject(RestaurantFilterFragment restaurantFilterFragment) {
      injectRestaurantFilterFragment(restaurantFilterFragment);
    }

    @Override
    public void inject(RestaurantBottomSheetFragment restaurantBottomSheetFragment) {
      injectRestaurantBottomSheetFragment(restaurantBottomSheetFragment);
    }

    @Override
    public void inject(BasketActivity basketActivity) {
      injectBasketActivity(basketActivity);
    }

    @Override
    public void inject(NoteActivity noteActivity) {
      injectNoteActivity(noteActivity);
    }

    @Override
    public void inject(SwitchOrderModeActivity switchOrderModeActivity) {
      injectSwitchOrderModeActivity(switchOrderModeActivity);
    }

    @Override
    public void inject(RestaurantInfoFragment restaurantInfoFragment) {
      injectRestaurantInfoFragment(restaurantInfoFragment);
    }

    @Override
    public void inject(CheckoutOverviewFragment checkoutOverviewFragment) {
      injectCheckoutOverviewFragment(checkoutOverviewFragment);
    }

    @Override
    public void inject(FavoriteActivity favoriteActivity) {
      injectFavoriteActivity(favoriteActivity);
    }

    @Override
    public void inject(RedesignedSidebar sidebar) {
      injectRedesignedSidebar(sidebar);
    }

    @Override
    public void inject(MenuCardContent content) {
      injectMenuCardContent(content);
    }

    @Override
    public void inject(MenuCardActivity activity) {
      injectMenuCardActivity(activity);
    }

    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    @Override
    public void inject(RestaurantReviewsFragment fragment) {
      injectRestaurantReviewsFragment(fragment);
    }

    @Override
    public void inject(CountrySelectDialog dialog) {
      injectCountrySelectDialog(dialog);
    }

    @Override
    public void inject(LegacyTools tools) {
      injectLegacyTools(tools);
    }

    @Override
    public void inject(InboxMessageListFragment fragment) {
      injectInboxMessageListFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      injectCreateAccountActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(VerifyAccountActivity activity) {
      injectVerifyAccountActivity(activity);
    }

    @Override
    public void inject(ReservePaymentActivity activity) {
      injectReservePaymentActivity(activity);
    }

    @Override
    public void inject(FinishPaymentActivity activity) {
      injectFinishPaymentActivity(activity);
    }

    @Override
    public void inject(TakeawayPayWebViewActivity activity) {
      injectTakeawayPayWebViewActivity(activity);
    }

    @Override
    public void inject(LoyaltyShopWebViewDialog dialog) {
      injectLoyaltyShopWebViewDialog(dialog);
    }

    @Override
    public void inject(InboxMessageDetailFragment fragment) {
      injectInboxMessageDetailFragment(fragment);
    }

    @Override
    public void inject(XMLRequestHelper requestHelper) {
      injectXMLRequestHelper(requestHelper);
    }

    @Override
    public void inject(CuisinePopupListFragment cuisinePopupListFragment) {
      injectCuisinePopupListFragment(cuisinePopupListFragment);
    }

    @Override
    public void inject(AdditivesAllergensFragmentImpl fragment) {
      injectAdditivesAllergensFragmentImpl(fragment);
    }

    @Override
    public void inject(DeliveryAddressFragmentImpl deliveryAddressFragmentImpl) {
      injectDeliveryAddressFragmentImpl(deliveryAddressFragmentImpl);
    }

    @Override
    public void inject(PersonalDetailsFragmentImpl personalDetailsFragmentImpl) {
      injectPersonalDetailsFragmentImpl(personalDetailsFragmentImpl);
    }

    @Override
    public void inject(CheckoutFormDetailsFragmentImpl checkoutFormDetailsFragmentImpl) {
      injectCheckoutFormDetailsFragmentImpl(checkoutFormDetailsFragmentImpl);
    }

    @Override
    public void inject(NewsletterOptInFragmentImpl newsletterOptInFragmentImpl) {
      injectNewsletterOptInFragmentImpl(newsletterOptInFragmentImpl);
    }

    @Override
    public void inject(PromotionOptInFragmentImpl promotionOptInFragmentImpl) {
      injectPromotionOptInFragmentImpl(promotionOptInFragmentImpl);
    }

    @Override
    public void inject(PaymentMethodSelectionFragmentImpl paymentMethodSelectionFragment) {
      injectPaymentMethodSelectionFragmentImpl(paymentMethodSelectionFragment);
    }

    @Override
    public void inject(PaymentMethodFragmentImpl paymentMethodFragment) {
      injectPaymentMethodFragmentImpl(paymentMethodFragment);
    }

    @Override
    public void inject(AllowanceFragmentImpl takeawayPayAllowanceFragment) {
      injectAllowanceFragmentImpl(takeawayPayAllowanceFragment);
    }

    @Override
    public void inject(AddVoucherFragmentImpl addVoucherFragment) {
      injectAddVoucherFragmentImpl(addVoucherFragment);
    }

    @Override
    public void inject(VoucherDetailsFragmentImpl voucherInformationFragment) {
      injectVoucherDetailsFragmentImpl(voucherInformationFragment);
    }

    @Override
    public void inject(RecurringPaymentInformationFragmentImpl recurringPaymentInformationFragment) {
      injectRecurringPaymentInformationFragmentImpl(recurringPaymentInformationFragment);
    }

    @Override
    public void inject(OrderNumberActivityImpl orderNumberActivityImpl) {
      injectOrderNumberActivityImpl(orderNumberActivityImpl);
    }

    @Override
    public void inject(AllowanceOverviewActivity activity) {
      injectAllowanceOverviewActivity(activity);
    }

    @Override
    public void inject(RecurringPaymentAuthenticationFragmentImpl recurringPaymentAuthenticationFragmentImpl) {
      injectRecurringPaymentAuthenticationFragmentImpl(recurringPaymentAuthenticationFragmentImpl);
    }

    @Override
    public void inject(com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
      injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
    }

    @Override
    public void inject(OrderHistoryActivityImpl activity) {
      injectOrderHistoryActivityImpl(activity);
    }

    @Override
    public void inject(RevampedOrderDetailsActivityImpl activity) {
      injectRevampedOrderDetailsActivityImpl(activity);
    }

    @Override
    public void inject(TipDriverFragmentImpl tipDriverFragment) {
      injectTipDriverFragmentImpl(tipDriverFragment);
    }

    @Override
    public void inject(RevampedTipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectRevampedTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(ReceiptFragmentImpl receiptFragment) {
      injectReceiptFragmentImpl(receiptFragment);
    }

    @Override
    public void inject(LoyaltyFragmentImpl loyaltyFragment) {
      injectLoyaltyFragmentImpl(loyaltyFragment);
    }

    @Override
    public void inject(GroceryItemDetailsFragmentImpl groceryItemDetailsFragment) {
      injectGroceryItemDetailsFragmentImpl(groceryItemDetailsFragment);
    }

    @Override
    public void inject(TelleNiaOverviewActivity telleNiaOverviewActivity) {
      injectTelleNiaOverviewActivity(telleNiaOverviewActivity);
    }

    /**
     * Fills the BaseActivity members first and then the Splash-specific ones. Each get() is
     * evaluated at this moment, so unscoped bindings give this activity its own fresh objects,
     * while singleton-backed ones are shared. The same instance is returned to allow chaining.
     */
    private Splash injectSplash(Splash instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
      // Not a provider lookup: setCurrentOrder() builds the dependency directly, so a new instance
      // is created on every injection.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      // The view-model factory and the deep-link repository are built per call, like
      // setCurrentOrder above. Splash therefore never shares these two objects with other injected
      // screens.
      Splash_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      Splash_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      return instance;
    }

  }
}
