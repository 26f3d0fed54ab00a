package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.util.DeeplinkUtils;
import com.telvinor.support.ContactSupportViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to subcomponents such as FeatureComponentImpl, which read app-level
   * providers through it.
   */
  private final DaggerAppComponent appComponent = this;

  // Feature-scoped component: holds its providers, builds the view model map and supplies helper factories.
  private static final class FeatureComponentImpl implements FeatureComponent {
    private final DaggerAppComponent appComponent;

    /**
     * Self-reference kept alongside appComponent so nested wiring can pass this component
     * explicitly.
     */
    private final FeatureComponentImpl featureComponentImpl = this;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

    private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

    private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    /**
     * The feature flag client is held here alongside the use cases that read it, such as
     * GetFeatureUrls.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    /**
     * Provider of the InboxRepository interface, kept separate from inboxRepositoryImplProvider so
     * consumers can depend on the interface instead of the implementation.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<GetSupportType> getSupportTypeProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<GetLastChatSession> getLastChatSessionProvider;

    private Provider<Logout> logoutProvider;

    private FeatureComponentImpl(DaggerAppComponent appComponent) {
      // The parent component is stored before initialize() runs so that provider wiring can reach
      // app-level providers such as deepLinkDataSourceProvider.
      this.appComponent = appComponent;
      // initialize() must run before any helper below is called, because every helper reads
      // provider fields that stay null until then; calling setCurrentOrder() or the view model map
      // first would throw a NullPointerException.
      initialize();
    }

    /**
     * Returns a new SetCurrentOrder on each call, but the repository comes from
     * bindCurrentOrdersRepositoryProvider, so whether calls share one repository depends on how
     * that provider is scoped.
     */
    private SetCurrentOrder setCurrentOrder() {
      return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
    }

    /**
     * Builds a fresh map on every call, so each ViewModelInjectionFactory gets its own map
     * instance while the providers inside it are the fields set up by initialize().
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel
        () {
      // The map holds exactly 14 entries, matching the size hint passed to newMapBuilder; adding a
      // view model here means raising that number too. Each key must appear once, since two puts
      // of the same class would collide in the built map. The raw Provider casts widen each typed
      // provider to Provider<ViewModel> so they can share one map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(LegalViewModel.class, (Provider) legalViewModelProvider).put(PersonalInformationViewModel.class, (Provider) personalInformationViewModelProvider).put(OrderNumberViewModel.class, (Provider) orderNumberViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(LoginVerificationViewModel.class, (Provider) loginVerificationViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(CheckoutDineInViewModel.class, (Provider) checkoutDineInViewModelProvider).put(SocialLoginViewModel.class, (Provider) socialLoginViewModelProvider).put(ConnectSocialAccountViewModel.class, (Provider) connectSocialAccountViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider).put(DebugSettingsViewModel.class, (Provider) debugSettingsViewModelProvider).put(LoyaltyPointsViewModel.class, (Provider) loyaltyPointsViewModelProvider).put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider).build();
    }

    /**
     * Wraps the class-to-provider map so view models are looked up by their class; a class absent
     * from the map has no provider here.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeepLinkRepository deepLinkRepository() {
      // The cast narrows the app-level provider's result to DeepLinkDataSource; this component
      // shares that app-level source rather than building its own.
      return new DeepLinkRepository((DeepLinkDataSource) appComponent.deepLinkDataSourceProvider.get());
    }

    /**
     * Each call builds a new DeepLinkRepository and DeeplinkUtils pair on top of the shared
     * app-level data source.
     */
    private DeeplinkUtils deeplinkUtils() {
      return new DeeplinkUtils(deepLinkRepository());
    }
  }
}
