package com.telvinor.android.di.components;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCardContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListSearchFragment;
import com.telvinor.android.activity.content.RestaurantListSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.UiOrderModeMapper;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. This object holds the singleton-scoped providers that every
 * subcomponent reads through its appComponent field. Subcomponents reach shared state only through
 * this reference, so a dependency obtained from it is the same one the rest of the app sees,
 * wherever the provider is scoped.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This self-reference is handed to each subcomponent so that they can all refer to the root
   * through one field name. Keep it final so that every subcomponent points at the same root
   * instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for the order flow: the restaurant list, menu card, basket, checkout and sidebar.
   * It adds its own bindings, such as the menu repository and the restaurant-list idling resource,
   * on top of the root's. Anything it reads from appComponent outlives this subcomponent, and
   * anything held in its own providers lives only as long as it does.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * This is a per-subcomponent provider rather than a root one, so each order-flow instance may
     * carry its own idling resource. Only RestaurantListActivity receives it.
     */
    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    /**
     * The menu repository is bound at this level and not in the root. It is read only by the
     * sidebar injection, so other screens that need menu data must not assume they share it from
     * appComponent.
     */
    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private final DaggerAppComponent appComponent;

    /**
     * Fields are injected in class-hierarchy order, starting with BaseActivity, then
     * TakeawayActivity, then RestaurantListActivity. That order matches Dagger's members-injection
     * contract, so a subclass setter can rely on the superclass fields already being set.
     * Reordering these calls could expose a subclass to unset parent fields.
     */
    private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
      // Values behind bind/provide providers are fetched with get() on every injection. Whether
      // each call returns a shared instance depends on the scope of the binding, not on this code.
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      // The use-case objects setCurrentOrder, reloadInbox and logout are built by local factory
      // methods. Each injection therefore receives whatever those methods return per call.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      // The mapper is created with new on every injection, so the activity owns a private,
      // unscoped instance. Nothing shares state through it.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      // The same provider is read a second time for a separate TakeawayActivity field,
      // injectUserRepositoryRef. If the binding is unscoped, this field and the BaseActivity field
      // may hold different objects.
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      RestaurantListActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListActivity_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
      RestaurantListActivity_MembersInjector.injectTrackingRestaurantRepository(instance, appComponent.trackingRestaurantRepository());
      RestaurantListActivity_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      // The idling resource comes from this subcomponent's provider, not from appComponent. It
      // must therefore be initialized before any activity is injected through this subcomponent,
      // or get() fails with a NullPointerException.
      RestaurantListActivity_MembersInjector.injectRestartIdlingResource(instance, provideRestaurantListResourceProvider.get());
      return instance;
    }

    /**
     * RestaurantListContent extends TakeawayContent, so the base-class fields are injected first.
     * Two different fields each receive a call to viewModelInjectionFactory(): the base
     * injectViewModelFactory and the subclass injectFactory. The two calls may yield separate
     * factory instances.
     */
    private RestaurantListContent injectRestaurantListContent(RestaurantListContent instance) {
      TakeawayContent_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantListContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      RestaurantListContent_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      RestaurantListContent_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      RestaurantListContent_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      RestaurantListContent_MembersInjector.injectUiOrderModeMapper(instance, new UiOrderModeMapper());
      return instance;
    }

    /**
     * Only the view-model factory is injected here. The fragment gets no repositories directly and
     * must reach data through its view models.
     */
    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private RestaurantListSearchFragment injectRestaurantListSearchFragment(RestaurantListSearchFragment instance) {
      RestaurantListSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListSearchFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      RestaurantListSearchFragment_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
      return instance;
    }

    /**
     * The dataset is a plain field on the root and is not wrapped in a provider. Every fragment
     * that receives it gets the same object reference that the root holds.
     */
    private MenucardSearchFragment injectMenucardSearchFragment(MenucardSearchFragment instance) {
      MenucardSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenucardSearchFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      MenucardSearchFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      // This is a direct field read, so the value comes from whatever appComponent.dataset holds
      // at injection time. It is not resolved lazily.
      MenucardSearchFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      MenucardSearchFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      MenucardSearchFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private RestaurantFilterFragment injectRestaurantFilterFragment(RestaurantFilterFragment instance) {
      RestaurantFilterFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantFilterFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      RestaurantFilterFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      return instance;
    }

    private RestaurantBottomSheetFragment injectRestaurantBottomSheetFragment(RestaurantBottomSheetFragment instance) {
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      return instance;
    }

    /**
     * BasketActivity fills only the BaseActivity fields before its own. Unlike
     * RestaurantListActivity, it receives none of the TakeawayActivity members.
     */
    private BasketActivity injectBasketActivity(BasketActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      BasketActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      BasketActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      BasketActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      BasketActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      BasketActivity_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      BasketActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      return instance;
    }

    /**
     * Only the five BaseActivity members are injected. NoteActivity declares no injected fields of
     * its own.
     */
    private NoteActivity injectNoteActivity(NoteActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    /**
     * The injection is identical to NoteActivity's. Only the base-class members are set.
     */
    private SwitchOrderModeActivity injectSwitchOrderModeActivity(SwitchOrderModeActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
      RestaurantInfoFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantInfoFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * The dine-in order-details repository is read from a provider that is not named bind or
     * provide, so it is resolved directly from its implementation binding. Two fresh mappers are
     * created for every fragment instance.
     */
    private CheckoutOverviewFragment injectCheckoutOverviewFragment(CheckoutOverviewFragment instance) {
      CheckoutOverviewFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // The setter is injectConfigRepositoryRef, not injectConfigRepository, so the fragment's
      // field name differs from the other screens. Renaming the field requires changing this call.
      CheckoutOverviewFragment_MembersInjector.injectConfigRepositoryRef(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
      CheckoutOverviewFragment_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      CheckoutOverviewFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      CheckoutOverviewFragment_MembersInjector.injectDineInOrderDetailsRepository(instance, (DineInOrderDetailsRepository) appComponent.dineInOrderDetailsRepositoryImplProvider.get());
      return instance;
    }

    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      FavoriteActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      FavoriteActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      FavoriteActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      FavoriteActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * This is the only consumer of bindMenuRepositoryProvider in the subcomponent.
     * getTokenLegacy() is built per injection, just like the other use-case helpers.
     */
    private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
      RedesignedSidebar_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RedesignedSidebar_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      // There is no cast here because the local provider is already typed as
      // Provider<MenuRepository>. The root providers above are cast because their declared types
      // are wider.
      RedesignedSidebar_MembersInjector.injectMenuRepository(instance, bindMenuRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectBasketRepository(instance, (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      RedesignedSidebar_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      RedesignedSidebar_MembersInjector.injectGetTokenLegacy(instance, getTokenLegacy());
      return instance;
    }

    /**
     * TakeawayContent members are injected first, as they are for RestaurantListContent. The
     * factory from viewModelInjectionFactory() is injected twice, once for the base field and once
     * for MenuCardContent's own injectFactory.
     */
    private MenuCardContent injectMenuCardContent(MenuCardContent instance) {
      TakeawayContent_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      MenuCardContent_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      MenuCardContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      MenuCardContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      MenuCardContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }
}
