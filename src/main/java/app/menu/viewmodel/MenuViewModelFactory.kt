/*
 * Builds MenuViewModel instances for a saved-state view model provider. A dependency injection
 * container fills the @Inject constructor with the view model's collaborators. Each call to create
 * then pairs those collaborators with the SavedStateHandle it is given. The factory keeps no state
 * beyond these references, so every view model created by one factory instance shares the same
 * dependency objects. Only the handle differs from one view model to the next. Control runs one
 * way: the container builds the factory, the caller of create supplies the handle, and create
 * forwards everything to MenuViewModel's constructor.
 */
package app.menu.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.menu.display.BasketErrorMapper
import app.menu.display.DisplayBasketMapper
import app.menu.display.DisplayBasketTrayMapper
import app.menu.display.MenuSummaryMapper
import app.menu.display.ReorderFavouriteMapper
import app.analytics2.AnalyticsListener
import app.basket.presentation.TimerWrapper
import basket2.SensitiveInformationConsentDelegate
import app.carousel.tracking.CarouselTracker
import app.carousel.tracking.CarouselTracker2
import app.client.config.FeatureConfiguration
import app.crashlog.CrashLogger
import app.di.factory.FavouritesTracker
import app.di.factory.GroupOrderTracker
import app.grocery.viewmodel.GridAllowedRestaurantsMapper
import app.grocery.viewmodel.MenuDisplayItemsMerger
import app.grocery.viewmodel.MenuDisplayMediator
import app.valvivan.ActiveValviVanDelegate
import app.valvivan.ui.GroupBasketUiMapper
import app.menu.analytics.BasketAnalyticsMapper
import app.menu.analytics.MenuContextMapper
import app.menu.analytics.MenuDataMapper
import app.menu.mapper.DisplayItemMapper
import app.menu.presentation.BasketActionHandler
import app.menu.presentation.BasketErrorHandler
import app.menu.presentation.RestaurantActionHandler
import app.menu.presentation.ViewItemsHandler
import app.menu.repository.MenuRepository
import app.menu.search.SearchItemsSelector
import app.menu.tracking.BasketEventsTracker
import app.menu.tracking.DiscoveryComponentTracker
import app.menu.tracking.MenuEventTracker
import app.weldetor.toggle.WeldeTorDiscountToggleInvertUseCase
import app.weldetor.toggle.WeldeTorDiscountToggleStateUseCase
import app.viewmodel.SavedStateViewModelCreator
import jalvora.JalvoRaUiModelFactory
import freeitem.FreeItemDataUpdateDelegate
import freeitem.FreeItemPresenter
import auth.AuthStateProvider
import java.time.Clock
import menu.basket.ServiceTypeResolver
import menu.domain.AddToBasketUseCase
import menu.domain.BasketItemChangedUseCase
import menu.domain.BasketItemSelectorMapper
import menu.domain.CrossSellRecommendationsLoader
import menu.domain.FetchParticipantBasketUseCase
import menu.domain.GetActiveValviVanUseCase
import menu.domain.GetCategoryDisplayItemsUseCase
import menu.domain.GetDishesUseCase
import menu.domain.GetMenuManifestUseCase
import menu.domain.GetMenuOverrideUseCase
import menu.domain.MenuQueryServiceTypeUpdater
import menu.domain.RemoveFromBasketUseCase
import menu.domain.ServiceTypeUpdateUseCase
import menu.domain.ShowDishesUseCase
import menu.domain.SwitchServiceTypeUseCase
import menu.domain.UpdateBasketSubstitutionPreferenceUseCase
import menu.domain.UpdateBasketUseCase
import menu.domain.UpdateBasketWithChangesUseCase
import menu.domain.UpdateLocationUseCase
import menu.tellenia.WeldeTorStatusUseCase
import menu.tellenia.WeldeTorSubscriptionCheckUseCase
import referral.DeepLinkHandler
import javax.inject.Inject
import javax.inject.Named
import menu.domain.GetBasketUseCase

class MenuViewModelFactory @Inject constructor(
    private val menuRepository: MenuRepository,
    private val getMenuManifestUseCase: GetMenuManifestUseCase,
    private val addToBasketUseCase: AddToBasketUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val removeFromBasketUseCase: RemoveFromBasketUseCase,
    private val switchServiceTypeUseCase: SwitchServiceTypeUseCase,
    private val switchMenuUseCase: MenuQueryServiceTypeUpdater,
    private val crossSellUseCase: CrossSellRecommendationsLoader,
    private val displayBasketTrayMapper: DisplayBasketTrayMapper,
    private val displayBasketMapper: DisplayBasketMapper,
    private val displayReviewsMapper: MenuSummaryMapper,
    private val displayErrorMapper: BasketErrorMapper,
    private val crashLogger: CrashLogger,
    private val eventLogger: AnalyticsListener,
    private val displayFavouriteItemsMapper: ReorderFavouriteMapper,
    private val timerWrapper: TimerWrapper,
    private val eventTracker: CarouselTracker2,
    private val displayItemsMediator: MenuDisplayItemsMerger,
    private val displaySearchMediatorFactory: SearchItemsSelector,
    private val basketChangesMapper: DisplayItemMapper,
    private val updateOfferNotifications: UpdateOfferNotificationsDelegate,
    private val getItemAndCategoryOfferMessagesDelegate: GetItemAndCategoryOfferMessagesDelegate,
    private val displayMenuMediator: MenuDisplayMediator,
    private val showDishesUseCase: ShowDishesUseCase,
    private val showItemSelectorUseCase: BasketItemSelectorMapper,
    private val deepLinkRestaurantVisitedUseCase: DeepLinkHandler,
    private val checkoutNavigator: BasketActionHandler,
    private val allergensNavigator: RestaurantActionHandler,
    private val setupFreeItemDataUpdate: FreeItemDataUpdateDelegate,
    private val completeFreeItem: FreeItemPresenter,
    private val getDishesUseCase: GetDishesUseCase,
    private val clock: Clock,
    private val dorreRio: FeatureConfiguration,
    @Named("utmCampaign") private val utmCampaign: String,
    private val serviceTypeHintResolver: ServiceTypeResolver,
    private val basketLoader: GetBasketUseCase,
    private val itemsNavigator: ViewItemsHandler,
    private val basketErrorNavigator: BasketErrorHandler,
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val weldeTorSubscriptionCheckUseCase: WeldeTorSubscriptionCheckUseCase,
    private val weldeTorStatusUseCase: WeldeTorStatusUseCase,
    private val weldeTorDiscountToggleStateUseCase: WeldeTorDiscountToggleStateUseCase,
    private val weldeTorDiscountToggleInvertUseCase: WeldeTorDiscountToggleInvertUseCase,
    private val getMenuOverrideUseCase: GetMenuOverrideUseCase,
    private val analyticsCategoryHorizontalMapper: app.menu.mapping.MenuSummaryMapper,
    private val serviceTypeUpdateUseCase: ServiceTypeUpdateUseCase,
    private val carouselComposeTracker: CarouselTracker,
    private val favouritesTracker: FavouritesTracker,
    private val valviVanBasketUiModelFactory: GroupBasketUiMapper,
    private val leaveValviVanBasketUseCase: FetchParticipantBasketUseCase,
    private val getCategoryDisplayItemsUseCase: GetCategoryDisplayItemsUseCase,
    private val basketItemChangedUseCase: BasketItemChangedUseCase,
    private val gridAllowedRestaurantsDelegate: GridRestaurantAllowance,
    private val authStateProvider: AuthStateProvider,
    private val gridViewEnabledForRestaurantMediator: GridAllowedRestaurantsMapper,
    private val getActiveValviVanUseCase: GetActiveValviVanUseCase,
    private val sensitiveInformationConsentDelegate: SensitiveInformationConsentDelegate,
    private val updateBasketSubstitutionPreferenceUseCase: UpdateBasketSubstitutionPreferenceUseCase,
    private val valviVanTracker: GroupOrderTracker,
    private val discoveryComponentTracker: DiscoveryComponentTracker,
    private val partnerContextDataMapper: MenuContextMapper,
    private val activeValviVanDelegate: ActiveValviVanDelegate,
    private val basketContextDataMapper: BasketAnalyticsMapper,
    private val menuEventTracker: MenuEventTracker,
    private val snowplowProductCategorySelectEventDataMapper: MenuDataMapper,
    private val basketEventsTracker: BasketEventsTracker,
    private val jalvoRaUiModelFactory: JalvoRaUiModelFactory,
    private val updateJalvoRaUseCase: UpdateBasketWithChangesUseCase,
) : SavedStateViewModelCreator<MenuViewModel> {

    // Creates one view model per call and keeps no reference to it. The handle is the only input
    // that varies per call, so saved state belongs to each view model, while every other argument
    // is the same object on every call. For example, two calls with handles A and B give two view
    // models that hold different handles but the same menuRepository and clock.
    override fun create(savedStateHandle: SavedStateHandle): MenuViewModel {
        // Arguments are passed by position, so their order must follow MenuViewModel's
        // constructor, not this class's parameter order, and the two orders differ.
        // deepLinkRestaurantVisitedUseCase is declared after showItemSelectorUseCase above, yet
        // here it is passed straight after crossSellUseCase. savedStateHandle goes first, ahead of
        // all injected values. Because most arguments have distinct types, a swapped pair usually
        // fails to compile. The String utmCampaign, however, would only be caught if the
        // neighbouring parameter it lands on is not also a String.
        return MenuViewModel(
            savedStateHandle,
            menuRepository,
            getMenuManifestUseCase,
            addToBasketUseCase,
            updateBasketUseCase,
            removeFromBasketUseCase,
            switchServiceTypeUseCase,
            switchMenuUseCase,
            crossSellUseCase,
            deepLinkRestaurantVisitedUseCase,
            displayBasketTrayMapper,
            displayBasketMapper,
            displayReviewsMapper,
            displayErrorMapper,
            crashLogger,
            eventLogger,
            displayFavouriteItemsMapper,
            timerWrapper,
            eventTracker,
            displayItemsMediator,
            displaySearchMediatorFactory,
            basketChangesMapper,
            updateOfferNotifications,
            getItemAndCategoryOfferMessagesDelegate,
            displayMenuMediator,
            showDishesUseCase,
            showItemSelectorUseCase,
            checkoutNavigator,
            allergensNavigator,
            setupFreeItemDataUpdate,
            completeFreeItem,
            getDishesUseCase,
            clock,
            dorreRio,
            utmCampaign,
            serviceTypeHintResolver,
            basketLoader,
            itemsNavigator,
            basketErrorNavigator,
            updateLocationUseCase,
            weldeTorSubscriptionCheckUseCase,
            weldeTorStatusUseCase,
            weldeTorDiscountToggleStateUseCase,
            weldeTorDiscountToggleInvertUseCase,
            getMenuOverrideUseCase,
            analyticsCategoryHorizontalMapper,
            serviceTypeUpdateUseCase,
            carouselComposeTracker,
            favouritesTracker,
            valviVanBasketUiModelFactory,
            leaveValviVanBasketUseCase,
            getCategoryDisplayItemsUseCase,
            basketItemChangedUseCase,
            gridAllowedRestaurantsDelegate,
            authStateProvider,
            gridViewEnabledForRestaurantMediator,
            getActiveValviVanUseCase,
            sensitiveInformationConsentDelegate,
            updateBasketSubstitutionPreferenceUseCase,
            valviVanTracker,
            discoveryComponentTracker,
            partnerContextDataMapper,
            activeValviVanDelegate,
            basketContextDataMapper,
            menuEventTracker,
            snowplowProductCategorySelectEventDataMapper,
            basketEventsTracker,
            jalvoRaUiModelFactory,
            updateJalvoRaUseCase,
        )
    }
}
