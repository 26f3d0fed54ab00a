package app.menu.viewmodel

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsViewMenuEventData
import app.basket.SearchState
import app.menu.event.SearchQueryEvent
import app.menu.event.UpdateAllowSetEvent
import kotlinx.coroutines.flow.MutableStateFlow
import app.menu.display.BasketErrorMapper
import app.menu.display.DisplayBasketMapper
import app.menu.display.DisplayBasketTrayMapper
import app.menu.display.MenuSummaryMapper
import app.menu.display.ReorderFavouriteMapper
import app.basket.DisplayFavouriteItem
import app.menu.event.PriceChangedEvent
import app.menu.event.OpenMenuEvent
import app.menu.event.ItemQuantityChangedEvent
import app.menu.event.ItemQuantityUpdatedEvent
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
import outcome.Outcome
import app.menu.repository.MenuRepository
import app.menu.search.SearchItemsSelector
import app.menu.tracking.BasketEventsTracker
import app.menu.tracking.DiscoveryComponentTracker
import app.menu.tracking.MenuEventTracker
import app.weldetor.toggle.WeldeTorDiscountToggleInvertUseCase
import app.weldetor.toggle.WeldeTorDiscountToggleStateUseCase
import jalvora.JalvoRaUiModelFactory
import freeitem.FreeItemDataUpdateDelegate
import freeitem.FreeItemPresenter
import auth.AuthStateProvider
import java.time.Clock
import menu.basket.ServiceTypeResolver
import menu.domain.AddToBasketUseCase
import app.basket2.BasketModifierGroup
import app.basket2.DomainItemModifierGroup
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
import menu.domain.GetBasketUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.basket.DisplayBasketTray
import app.basket.DisplayItems
import app.basket.DisplayMenu
import app.basket.GroupOrderMenuData
import app.basket.Displayable
import app.basket.ItemValue
import app.basket.presentation.BlockWithExtras
import app.basket2.BasketItem
import app.basket2.BasketProduct
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket2.RequiredService
import app.basket3.Basket
import app.basket3.resolveRole
import app.livedata.SingleLiveEvent
import app.menu.MenuOverride
import app.menu.OfferNotifications
import app.menu.event.AllergensSelectedEvent
import app.menu.event.BaseEvent
import app.menu.event.CategoryBarSelectedEvent
import app.menu.event.GoToAllCategoriesScreen
import app.menu.event.GoToCreateGroupOrderScreenEvent
import app.menu.event.GoToProductScreenEvent
import app.menu.event.GroupOrderCreatedEvent
import app.menu.event.GoToSearchScreenEvent
import app.menu.event.MenuEvent
import app.menu.event.RefreshEvent
import app.menu.event.RefreshEvent2
import app.menu.event.RetryEvent
import app.menu.event.RetryEvent2
import app.menu.event.AddItemToBasketEvent
import app.menu.event.ScreenEvent
import app.menu.event.ServiceTypeTempOfflineEvent
import app.menu.event.SwitchServiceTypeEvent
import analytics.AnalyticsBasketViewEventData
import app.basket.DisplayBasket
import app.basket.DisplayBasketItem
import app.basket.DisplayCrossSell
import app.basket2.DomainCrossSells
import app.basket2.VisibilityState
import app.basket2.SwitchServiceType
import app.basket2.BasketUpdate
import app.menu.event.BasketChangedEvent
import app.menu.display.DisplayBasketMapperInput
import app.menu.event.ActivityResultEvent
import app.menu.event.AgeVerificationPromptEvent
import app.menu.event.BasketItemEvent
import app.menu.event.GoToCheckoutScreenEvent
import app.menu.event.ReloadMenuEvent
import app.menu.presentation.BasketActionHandler.BasketActionParams
import basketstate.ActivityResultReceived
import basketstate.BasketNavigation
import basketstate.BasketUiEvent
import basketstate.CheckoutOpened
import basketstate.HandleBasketAction
import basketstate.OpenCheckout
import basketstate.ShowAgeVerification
import basketstate.ShowBasketDialog
import basketstate.ShowCrossSell
import basketstate.ShowSubstitutions
import basketstate.ShowBasketNote
import basketstate.ErrorShown as BasketErrorShown
import basketstate.ShowItemSelector as ShowBasketItemSelector
import menu.domain.RemoveFromBasket
import app.menu.repository.RepositoryResult
import app.result.Result
import com.privomex.tellenia.api.network.WeldeTorRestaurantSubscriptionInfo
import com.privomex.tellenia.api.network.WeldeTorStatus
import com.renvalio.menu.analytics.BasketActionOriginTracking
import app.menu.event.ItemSelectorEvent
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.ItemActions
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.model.MenuQuery
import com.renvalio.menu.model.ProductItem
import com.renvalio.menu.model.ViewItems
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import menu.basket.offlineMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import menu.domain.AddToBasket
import menuactions.AllCategoriesClicked
import menuactions.BackToHomeRequested
import menuactions.CategoryClicked
import menuactions.ErrorShown
import menuactions.FooterLinkClicked
import menuactions.HeaderRatingClicked
import menuactions.ItemActionRequested
import menuactions.MenuItemClicked
import menuactions.OpenAlcoholLicense
import menuactions.OpenHome
import menuactions.OpenReviews
import menuactions.OpenGroupOrder
import menuactions.SearchClicked
import menuactions.ShowItemSelector
import menuactions.TempOfflineAcknowledged
import menuactions.MenuInfoClicked
import menuactions.MenuBannerClicked
import menuactions.ShowDeliveryFees
import app.menu.event.GoToFeesAndChargesScreen
import com.renvalio.menu.model.ServiceFeeType

class MenuViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val menuRepository: MenuRepository,
    private val getMenuManifestUseCase: GetMenuManifestUseCase,
    private val addToBasketUseCase: AddToBasketUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val removeFromBasketUseCase: RemoveFromBasketUseCase,
    private val switchServiceTypeUseCase: SwitchServiceTypeUseCase,
    private val switchMenuUseCase: MenuQueryServiceTypeUpdater,
    private val crossSellUseCase: CrossSellRecommendationsLoader,
    private val deepLinkRestaurantVisitedUseCase: DeepLinkHandler,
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
    private val checkoutNavigator: BasketActionHandler,
    private val allergensNavigator: RestaurantActionHandler,
    private val setupFreeItemDataUpdate: FreeItemDataUpdateDelegate,
    private val completeFreeItem: FreeItemPresenter,
    private val getDishesUseCase: GetDishesUseCase,
    private val clock: Clock,
    private val dorreRio: FeatureConfiguration,
    private val utmCampaign: String,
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
) : ViewModel() {

    private val menuQuery = MutableLiveData<MenuQuery>()
    private val basket = MediatorLiveData<Basket?>()
    private val menuSyncData = MutableLiveData<BaseEvent>(BaseEvent.StartEvent)
    private val menuOverride = MutableLiveData<MenuOverride?>(null)
    private val offerNotifications = MediatorLiveData<OfferNotifications?>().apply { value = null }
    private val itemAndCategoryOfferMessages = MediatorLiveData<ItemAndCategoryOfferMessages>()
    private val weldeTorSubscription = MutableLiveData<WeldeTorRestaurantSubscriptionInfo?>(null)
    private val weldeTorStatus = MutableLiveData<WeldeTorStatus>()
    private val errorsData = MutableLiveData<List<Displayable>?>(null)
    private val dishItems = MutableLiveData<List<DisplayDishItem>?>(null)
    private val displayPlaceHolders = MutableLiveData<SingleLiveEvent<Boolean?>>()
    private val categorySelected = MutableLiveData<SingleLiveEvent<ItemValue>>()
    private val isGridViewEnabledForRestaurant = MutableLiveData(false)
    private val eventsData = MutableLiveData<SingleLiveEvent<ScreenEvent>>()
    private val selectedCategoryData = MutableLiveData<CategoryBarSelectedEvent>()
    private val notificationsData = MutableLiveData<MenuEvent?>(null)
    val menuFreeItemUiStateData = MediatorLiveData<SingleLiveEvent<freeitem.FreeItemResult>>()

    @set:JvmName("saveToolbarCollapsed")
    private var toolbarCollapsed by SavedStateBooleanDelegate(savedStateHandle, false)
    @set:JvmName("saveCategoryBarVisible")
    private var categoryBarVisible by SavedStateBooleanDelegate(savedStateHandle, false)

    /**
     * Each new menu query cancels the previous liveData block, so a slow load for an old query
     * never emits over a newer one.
     */
    private val domainMenuData: LiveData<DomainMenu> = menuQuery.switchMap { menuQuery ->
        liveData {
            when (val result = getMenuManifestUseCase(GetMenuManifestUseCase.Params(menuQuery))) {
                is Result.Success -> {
                    val menuData = result.value
                    // The menu's live override (offline items, rating, delivery fees) is loaded first, so that the menu's first
                    // display has it; a failed load is reported through the extras state, and the menu shows without it.
                    val overrideResult = getMenuOverrideUseCase(GetMenuOverrideUseCase.Params(menuData, menuQuery.locationInfo, extrasDataState))
                    menuOverride.value = if (overrideResult is Result.Success) overrideResult.value else null
                    // Emitted before the visit is recorded so observers, including
                    // domainItemsData, start on the new menu first.
                    emit(menuData)
                    deepLinkRestaurantVisitedUseCase.handleDeepLink(menuData.restaurantSeoName, utmCampaign)
                }
                is Result.Error -> menuErrorHandler(result.value)
            }
        }
    }

    /**
     * Items are fetched per menu emission; a new menu cancels any item load still running for the
     * old one.
     */
    private val domainItemsData: LiveData<List<DomainItem>> = domainMenuData.switchMap { menuData ->
        liveData {
            // Read at load time rather than captured, so it reflects the current query.
            val asOf = menuQuery.value?.refreshMenuAsOf
            val startTime = System.currentTimeMillis()
            val result = timerWrapper.measureMenuLoad("Global Menu Items Loading", startTime) {
                BlockWithExtras(
                    menuRepository.getMenuItems(
                        menuData.itemsUrl,
                        menuData.itemDetailsUrl,
                        menuData.menuGroupId,
                        asOf,
                        menuData.categories
                    )
                )
            }
            when (result) {
                is Result.Success -> { emit(result.value); loadDishes(menuData, result.value) }
                is Result.Error -> menuErrorHandler(result.value)
            }
        }
    }

    private var dishesJob: Job? = null

    /** The dish showcase of the menu's items (none while its toggle is off): the list view shows the menu once it is known. */
    private fun loadDishes(menu: DomainMenu, items: List<DomainItem>) = viewModelScope.launch {
        getDishesUseCase(GetDishesUseCase.Params(menu.restaurantId, menu.serviceType, menu.timeZone))
        showDishesUseCase(ShowDishesUseCase.Params(menu.categories, items, menuOverride.value, menu.restaurantId, menu.serviceType, basket.value))
            .collect { dishItems.value = it }
    }.also { dishesJob?.cancel(); dishesJob = it }

    val displayItems: LiveData<DisplayItems?> = displayItemsMediator.buildDisplayItems(
        domainItemsData.map<List<DomainItem>, List<DomainItem>?> { it },
        menuOverride,
        basket,
        domainMenuData.map<DomainMenu, DomainMenu?> { it },
        offerNotifications,
        itemAndCategoryOfferMessages.map<ItemAndCategoryOfferMessages, ItemAndCategoryOfferMessages?> { it },
        isGridViewEnabledForRestaurant
    )

    val displayMenuState: LiveData<DisplayMenu> = displayMenuMediator.combineMenuSources(
        domainMenu = domainMenuData,
        basket = basket,
        menuOverride = menuOverride,
        offerNotifications = offerNotifications,
        weldeTorSubscription = weldeTorSubscription,
        weldeTorStatus = weldeTorStatus,
        error = errorsData,
        dishItems = dishItems,
        itemAndCategoryOfferMessages = itemAndCategoryOfferMessages.map<ItemAndCategoryOfferMessages, ItemAndCategoryOfferMessages?> { it },
        displayPlaceHolders = displayPlaceHolders,
        displayItems = displayItems,
        categorySelected = categorySelected,
        isGridViewEnabledForRestaurantData = isGridViewEnabledForRestaurant,
    )

    /** The last menu shown, or null before the first one. */
    val displayMenu: DisplayMenu?
        get() = displayMenuState.value

    val events: LiveData<SingleLiveEvent<ScreenEvent>> = eventsData
    val errors: LiveData<List<Displayable>?> = errorsData
    val menuSync: LiveData<BaseEvent> = menuSyncData
    val selectedCategory: LiveData<CategoryBarSelectedEvent> = selectedCategoryData
    val notifications: LiveData<MenuEvent?> = notificationsData
    val basketState: LiveData<Basket?> = basket

    /** The loaded menu with its override, for the group-order screens. */
    val freeItems: LiveData<GroupOrderMenuData> = domainMenuData.map { GroupOrderMenuData(it, menuOverride.value) }

    val basketTray: LiveData<DisplayBasketTray> = MediatorLiveData<DisplayBasketTray>().apply {
        val update = { value = displayBasketTrayMapper.map(basket.value to (menuSyncData.value ?: BaseEvent.StartEvent), domainMenuData.value?.serviceType, null) }
        addSource(basket) { update() }
        addSource(menuSyncData) { update() }
    }

    private val extrasDataState = MutableLiveData(ExtrasDataState.NONE)
    private val searchQueryData = MutableLiveData<String>()
    private val searchQueryFlow = MutableStateFlow<String?>(null)
    private val allowedGridRestaurantsData = MutableLiveData<Set<String>>()
    private val updateAllowSetEventData = MutableLiveData<SingleLiveEvent<UpdateAllowSetEvent>>()
    private val basketEventsData = MutableLiveData<SingleLiveEvent<MenuEvent>>()

    /**
     * The menu view's analytics (display, core and Snowplow forms), once per menu, when the menu,
     * its query and the extras (override, offers, basket) are ready.
     */
    @Suppress("UNCHECKED_CAST")
    val trackingEvents: LiveData<SingleLiveEvent<AnalyticsViewMenuEventData>> = createMenuQueryState(
        domainMenu = domainMenuData,
        displayMenu = displayMenuState,
        menuOverride = menuOverride as LiveData<MenuOverride>,
        menuQuery = menuQuery,
        basket = basket as LiveData<Basket>,
        extrasDataState = extrasDataState,
        partnerContextDataMapper = partnerContextDataMapper,
    )

    /** Asks the screen to load the grid allow set when the allow list is on and none is loaded. */
    val gridRestaurantEvents: LiveData<SingleLiveEvent<UpdateAllowSetEvent>> = updateAllowSetEventData

    /** Basket changes the category screen offers to undo (an item removed). */
    val crossSellEventLiveData: LiveData<SingleLiveEvent<MenuEvent>> = basketEventsData

    /** The menu search's query, restored into the search field when the search screen returns. */
    val searchQuery: LiveData<String> = searchQueryData

    /** The favourites of the menu's override still on the menu, for the favourites sheet. */
    @Suppress("UNCHECKED_CAST")
    val favouritesLiveData: MutableLiveData<List<DisplayFavouriteItem>> =
        createFavouriteItems(domainMenuData, domainItemsData, menuOverride as LiveData<MenuOverride>, displayFavouriteItemsMapper)

    /** The basket screen's model with the basket's group summary, as the group-order screens show it. */
    val displayGroupBasket: LiveData<app.basket.DisplayGroupBasket?> by lazy {
        basketUiModel.map { displayBasket ->
            domainMenuData.value?.let { menu ->
                app.basket.DisplayGroupBasket(
                    displayBasket = displayBasket,
                    groupSummary = basket.value?.groupSummary,
                    restaurantId = menu.restaurantId,
                    restaurantSeoName = menu.restaurantSeoName,
                )
            }
        }
    }

    /** The group basket screen's model of the group basket, its actions sent to dispatchUiEvent. */
    fun toValviVanBasketUiModel(displayGroupBasket: app.basket.DisplayGroupBasket, dispatchUiEvent: (MenuEvent) -> Unit) =
        valviVanBasketUiModelFactory.toUiModel(displayGroupBasket, dispatchUiEvent)

    /** The menu search's state for the query typed, over the loaded menu, its items and the basket. */
    @Suppress("UNCHECKED_CAST")
    val menuFees: LiveData<SearchState> by lazy {
        displaySearchMediatorFactory.select().observeItems(
            domainMenuData,
            domainItemsData,
            menuOverride as LiveData<MenuOverride>,
            basket as LiveData<Basket>,
            searchQueryFlow,
            offerNotifications,
            itemAndCategoryOfferMessages.map<ItemAndCategoryOfferMessages, ItemAndCategoryOfferMessages?> { it },
            viewModelScope,
            isGridViewEnabledForRestaurant.map<Boolean, Boolean?> { it },
        )
    }

    /** The grid allow set, once loaded; it stops further requests for it. */
    fun setAllowSet(allowSet: Set<String>) {
        gridAllowedRestaurantsDelegate.setAllowSet(allowSet, allowedGridRestaurantsData)
    }

    /** The menu with its items and the basket, once the menu and its items have loaded. */
    private val menuAndBasket = MediatorLiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>().apply {
        val update = {
            val menu = domainMenuData.value
            val items = domainItemsData.value
            if (menu != null && items != null) value = Triple(menu, basket.value, items)
        }
        addSource(domainMenuData) { update() }
        addSource(basket) { update() }
        addSource(domainItemsData) { update() }
    }

    /**
     * Everything below runs in viewModelScope, so it is cancelled when the ViewModel is cleared
     * and none of the setup outlives the screen.
     */
    init {
        getItemAndCategoryOfferMessagesDelegate(
            GetItemAndCategoryOfferMessagesDelegate.DataFromMenuViewModel(
                viewModelScope,
                domainMenuData,
                domainItemsData,
                MediatorLiveData<OfferNotifications>().apply { addSource(offerNotifications) { it?.let { value = it } } },
                itemAndCategoryOfferMessages
            )
        )
        viewModelScope.launch {
            // Suspends until the observed flag first reports true
            dorreRio.observeBoolean().first { t: Boolean -> t }
            // Wired only after the flag reports true once; passes offerNotifications' value as
            // read at this moment, which may be null, rather than the LiveData itself.
            setupFreeItemDataUpdate.observeFreeItems(
                FreeItemDataUpdateDelegate.DataFromMenuViewModel(
                    viewModelScope,
                    menuAndBasket,
                    menuFreeItemUiStateData,
                    eventsData,
                    offerNotifications.value
                )
            )
        }
        viewModelScope.launch {
            basketLoader.loadBasket(basket)
        }
        // The menu's override decides which service is temporarily offline: its message, and the switch away from it.
        serviceTypeUpdateUseCase(
            ServiceTypeUpdateUseCase.Params(
                domainMenuData.asFlow(), basket.asFlow(), menuOverride.asFlow().filterNotNull(), false, viewModelScope,
                ::switchBasketServiceType, { switchMenuUseCase.updateMenuQueryForServiceType(it.rawValue, menuQuery) },
                { notificationsData.value = offlineMessage(it) }
            )
        )
        gridAllowedRestaurantsDelegate.emitAllowSetIfMissing(allowedGridRestaurantsData, updateAllowSetEventData)
        updateOfferNotifications.observeOffersNotifications(
            MenuOfferNotificationsData(viewModelScope, offerNotifications, extrasDataState, domainMenuData)
        )
    }

    /**
     * Starts loading the restaurant's menu for the location. Returns false when a menu query is
     * already set (the screen was recreated), so the load is not repeated.
     */
    fun loadMenu(restaurantSeoName: String, locationInfo: LocationInfo, dishVariationId: String): Boolean {
        if (menuQuery.value != null) return false
        menuQuery.value = MenuQuery(restaurantSeoName, locationInfo, RequiredService.PREFER_DELIVERY)
        return true
    }

    fun isToolbarCollapsed(): Boolean = toolbarCollapsed

    fun setToolbarCollapsed(collapsed: Boolean) {
        toolbarCollapsed = collapsed
    }

    fun setCategoryBarVisible(visible: Boolean) {
        categoryBarVisible = visible
    }

    /** True when the menu offers more than one service type to choose from. */
    fun hasServiceTypeSelection(): Boolean = (domainMenuData.value?.supportedServiceTypes?.size ?: 0) > 1

    fun isServiceTypeToggleHidden(): Boolean = !hasServiceTypeSelection()

    /**
     * The landing page's actions: taps become the screen events it opens, and item actions go to
     * the basket.
     */
    fun dispatch(event: MenuEvent) {
        val menu = displayMenu
        when (event) {
            is CategoryClicked -> (event.viewItems as? ViewItems.FromCategory)?.let {
                if (menu != null) {
                    post(GoToProductScreenEvent(menu.restaurantPhoneNumber, menu.allergenUrl, it.displayCategory, menu.isProductGrid))
                }
            }
            is MenuItemClicked -> (event.viewItems as? ViewItems.FromMenuLandingPage)?.let {
                showItemSelector(it.selectedDisplayItem.id, false)
            }
            is SearchClicked -> (event.viewItems as? ViewItems.FromSearch)?.let {
                post(GoToSearchScreenEvent(it.restaurantId, menu?.isProductGrid ?: false))
            }
            is ItemActionRequested -> handleItemAction(event.itemActions)
            // The header's delivery/collection switch (ServiceTypeForwarder): the menu and basket move to its service type.
            is SwitchServiceTypeEvent -> switchBasketServiceType(event.serviceType)
            is ErrorShown -> errorsData.value = errorsData.value?.minus(event.error)
            is CategoryBarSelectedEvent -> selectedCategoryData.value = event
            is TempOfflineAcknowledged -> notificationsData.value = (notificationsData.value as? ServiceTypeTempOfflineEvent)?.copy(display = false)
            is BackToHomeRequested -> post(OpenHome)
            // The header's rating opens the restaurant's reviews with its rating.
            is HeaderRatingClicked -> domainMenuData.value?.let { post(OpenReviews(displayReviewsMapper.buildMenuSummary(it, menuOverride.value))) }
            // The footer's licence button opens the restaurant's alcohol licence.
            is FooterLinkClicked -> post(OpenAlcoholLicense)
            // The category bar's all categories button: the sheet of the menu's categories.
            is AllCategoriesClicked -> menu?.let { post(GoToAllCategoriesScreen(it.categories)) }
            // The header's delivery info opens the delivery fee bands of the menu's override.
            is MenuInfoClicked -> menu?.menuOverride?.deliveryInfo?.deliveryFees?.let { post(ShowDeliveryFees(it)) }
            // The header's added fees open the override's fees and charges: the delivery fees in delivery, and the service
            // fee of each service type that has one.
            is MenuBannerClicked -> menu?.menuOverride?.let {
                post(GoToFeesAndChargesScreen(it.deliveryInfo, it.deliveryInfo.serviceType == SwitchServiceType.DELIVERY,
                    it.dynamicServiceFee.collection != ServiceFeeType.None, it.dynamicServiceFee.delivery != ServiceFeeType.None))
            }
            // The header's (or a category page's) allergen info: the restaurant's allergen dialog, as its chain has it.
            is AllergensSelectedEvent -> menu?.let {
                allergensNavigator.navigate(RestaurantActionHandler.Params(event.phoneNumber, event.allergenUrl, it.restaurantSeoName, it.serviceInfo.serviceType, eventsData))
            }
            else -> Unit
        }
    }

    /** The events that the menu's other screens and dialogs send. */
    fun handleEvent(event: MenuEvent) {
        when (event) {
            is AddItemToBasketEvent -> handleItemAction(event.addItemToBasket)
            // The age gate's Continue (MenuAgeVerificationFragment) goes on to the checkout that the gate held. The favourites
            // sheet sends RefreshEvent after each change of the favourites: no reload follows, which would map them again
            // (undoing a selection) and send it again.
            RefreshEvent -> if (isAgeGateOpen) {
                isAgeGateOpen = false
                onBasketAction(event)
            }
            is RetryEvent, RetryEvent2, RefreshEvent2 -> menuQuery.value?.let { menuQuery.value = it }
            // The group order screens' basket (created or joined) becomes the menu's basket.
            is GroupOrderCreatedEvent -> basket.value = event.basket
            // The substitutions sheet's confirmed preferences go to the basket; an unchanged choice (None) sends nothing.
            is BasketChangedEvent -> (event.basketChanges as? BasketUpdate.Updates)?.let { changes ->
                viewModelScope.launch {
                    updateBasketSubstitutionPreferenceUseCase.execute(
                        UpdateBasketSubstitutionPreferenceUseCase.Params(changes, basket as MediatorLiveData<Basket>, menuSyncData, basketSnackBarData)
                    )
                }
            }
            // The basket's free item offer, once the product sheet is closed: the sheet of its (first) item, which puts it in the basket.
            is ItemSelectorEvent -> event.item.freeItems.firstOrNull()?.let { free ->
                val menu = domainMenuData.value ?: return
                post(ShowItemSelector(free.itemId, menu.restaurantId, menu.serviceType, basket.value?.basketId, menu.menuGroupId, BasketActionOriginTracking.FreeItemPopUp))
            }
            is SearchQueryEvent -> {
                searchQueryData.value = event.query
                searchQueryFlow.value = event.query
            }
            is PriceChangedEvent -> favouritesLiveData.value = favouritesLiveData.value?.mapIndexed { index, item ->
                if (index == event.position) item.copy(isSelected = !item.isSelected) else item
            }
            // The favourites sheet's add button: its selected favourites go into the basket.
            is OpenMenuEvent -> addToBasket(basketChangesMapper.mapFavourites(favouritesLiveData.value.orEmpty()))
            // The basket's stepper: the row shows the new quantity at once, the basket is updated after the debounce.
            is ItemQuantityChangedEvent, is ItemQuantityUpdatedEvent -> basketItemChangedUseCase(
                BasketItemChangedUseCase.Params(event, viewModelScope, basketUiModel as MediatorLiveData<DisplayBasket?>, {}) { change, _, _, _, _, _ ->
                    viewModelScope.launch {
                        updateBasketUseCase.execute(change, basket, menuSyncData, false, domainMenuData.value?.isCertifiedPharmacy ?: false)
                    }
                }
            )
            else -> dispatch(event)
        }
    }

    /**
     * The header's group order button: the group basket when the menu's basket is one, else the screen that creates
     * a group order at the menu's location.
     */
    fun openValviVan() {
        val menu = domainMenuData.value ?: return
        val location = menuQuery.value?.locationInfo ?: return
        val groupBasket = basket.value?.takeIf { it.groupSummary != null }
        if (groupBasket != null) return post(OpenGroupOrder(groupBasket.basketId))
        post(GoToCreateGroupOrderScreenEvent(menu.restaurantSeoName, menu.menuGroupId, menu.serviceType, location.areaId,
            location.geoLocation?.latitude ?: 0.0, location.geoLocation?.longitude ?: 0.0))
    }

    private fun handleItemAction(itemActions: ItemActions) {
        when (itemActions) {
            is AddItemToBasket.FromQuickAdd -> addToBasket(itemActions.productItem)
            is AddItemToBasket.FromDishShowcaseQuickAdd -> showItemSelector(itemActions.dishItem.itemId, false)
            is ViewItems.FromMenuLandingPage -> showItemSelector(itemActions.selectedDisplayItem.id, false)
            else -> Unit
        }
    }

    private fun showItemSelector(productId: String, isComplexItem: Boolean) {
        val menu = domainMenuData.value ?: return
        post(
            ShowItemSelector(
                productId, menu.restaurantId, menu.serviceType, basket.value?.basketId, menu.menuGroupId,
                BasketActionOriginTracking.ItemSelector(isComplexItem)
            )
        )
    }

    /** The loaded menu's product with this id, for the product sheet. */
    fun productItem(productId: String): ProductItem? =
        displayItems.value?.items?.firstOrNull { it.id == productId } as? ProductItem

    /** The choice groups (modifier groups) of the product's variation, for the product sheet. */
    fun modifierGroups(productId: String, variationId: String?): List<DomainItemModifierGroup> =
        domainItemsData.value?.firstOrNull { it.id == productId }?.variations?.firstOrNull { it.id == variationId }?.modifierGroups.orEmpty()

    /**
     * Puts the quantity of the chosen variation (a quick add: one of the item's first) with its chosen
     * options in the basket for the menu's restaurant, menu group and service type, at the query's location.
     */
    fun addToBasket(productItem: ProductItem, variationId: String? = null, quantity: Int = 1, modifiers: List<BasketModifierGroup> = emptyList()) {
        val variation = productItem.variations?.let { variations -> variations.firstOrNull { it.id == variationId } ?: variations.firstOrNull() }
        val productId = variation?.id ?: productItem.id
        val change = BasketItem.Product(
            productItem.id, productId, quantity, productItem.name, variation?.price ?: productItem.price, false,
            BasketProduct(productId, quantity, modifiers)
        )
        addToBasket(listOf(change))
    }

    private fun addToBasket(changes: List<BasketItem>) {
        val menu = domainMenuData.value ?: return
        val location = menuQuery.value?.locationInfo ?: return
        viewModelScope.launch {
            val outcome = addToBasketUseCase(
                AddToBasket(
                    menu.restaurantSeoName, menu.menuGroupId, menu.serviceType, location.areaId,
                    location.geoLocation?.latitude, location.geoLocation?.longitude, changes, menu.isCertifiedPharmacy
                ),
                emptyList(), emptyList(), basket, menuSyncData, false
            )
            if (outcome is Outcome.Failure) basketErrorNavigator.handle(
                BasketErrorHandler.Params(
                    outcome.error, true, location, basket.value?.basketMode, menu.restaurantName,
                    basket.value?.groupSummary?.resolveRole(), menu.supportedServiceTypes, errorsData, eventsData
                )
            )
        }
    }

    private val basketScreenEventsData = MutableLiveData<SingleLiveEvent<ScreenEvent>>()
    private val basketSnackBarData = MutableLiveData<SingleLiveEvent<BasketItemEvent>>()
    private val serviceTypeSwitchedData = MutableLiveData<SingleLiveEvent<Unit>>()
    private val keyboardHideData = MutableLiveData<SingleLiveEvent<Unit>>()

    /** The basket's cross-sell recommendations, fetched again when the menu, its items or the basket change. */
    private val crossSellsData: LiveData<DomainCrossSells> = menuAndBasket.switchMap { menuBasketItems ->
        liveData {
            val result = crossSellUseCase.fetchRecommendations(menuBasketItems)
            emit((result as? app.outcome.Result.OutcomeSuccess)?.value ?: DomainCrossSells.getEmpty())
        }
    }

    /** The basket screen's model: the basket over the loaded menu (an empty one before any item). */
    val basketUiModel: LiveData<DisplayBasket> = MediatorLiveData<DisplayBasket>().apply {
        val update = {
            domainMenuData.value?.let { menu ->
                value = displayBasketMapper.toDisplayBasket(
                    DisplayBasketMapperInput(
                        menuOverride.value, menu, basket.value, crossSellsData.value ?: DomainCrossSells.getEmpty(), VisibilityState.Hidden
                    )
                )
            }
        }
        addSource(domainMenuData) { update() }
        addSource(basket) { update() }
        addSource(menuOverride) { update() }
        addSource(crossSellsData) { update() }
    }

    /** The cross-sell sheet's model: the basket's cross-sells, if it has any. */
    fun getCrossSellScreenState(): LiveData<DisplayCrossSell?> = basketUiModel.map { it.crossSell }

    val displayMenuData: LiveData<DisplayMenu> = displayMenuState
    val errorMessageData: LiveData<List<Displayable>?> = errorsData
    val basketSync: LiveData<BaseEvent> = menuSyncData
    val wasServiceTypeSwitched: LiveData<SingleLiveEvent<Unit>> = serviceTypeSwitchedData
    val keyBoardHideEvent: LiveData<SingleLiveEvent<Unit>> = keyboardHideData

    /** The basket view's analytics (legacy, core and Snowplow forms), once per basket change. */
    @Suppress("UNCHECKED_CAST")
    val analyticsBasketViewData: LiveData<SingleLiveEvent<AnalyticsBasketViewEventData>> = createMenuState(
        domainMenuData, menuOverride as LiveData<MenuOverride>, basket as LiveData<Basket>, extrasDataState,
        partnerContextDataMapper, basketContextDataMapper
    )

    private var isAgeGateOpen = false

    /**
     * What the basket screen opens: the checkout navigator's outcomes (checkout, the McDonald's
     * reminder, age verification; any other is handed back to the screen), and the basket's own.
     */
    private val basketNavigationData = MediatorLiveData<SingleLiveEvent<BasketNavigation>>().apply {
        addSource(basketScreenEventsData) { event ->
            event.getContentIfNotHandled()?.let { screenEvent ->
                value = SingleLiveEvent(
                    when (screenEvent) {
                        is GoToCheckoutScreenEvent -> OpenCheckout(screenEvent.checkoutDispatcherData)
                        is ReloadMenuEvent -> ShowBasketDialog
                        is AgeVerificationPromptEvent -> ShowAgeVerification.also { isAgeGateOpen = true }
                        else -> HandleBasketAction(screenEvent)
                    }
                )
            }
        }
    }
    val navigationEvent: LiveData<SingleLiveEvent<BasketNavigation>> = basketNavigationData

    /** The basket screen's reports: an activity result, an error shown, the checkout opened. */
    fun dispatchUiEvent(event: BasketUiEvent) {
        when (event) {
            is ActivityResultReceived -> handleEvent(ActivityResultEvent(event.result))
            is BasketErrorShown -> errorsData.value = errorsData.value?.minus(event.error)
            CheckoutOpened -> crashLogger.logBreadcrumb("MenuViewModel", "checkout opened from the basket")
        }
    }

    /**
     * The basket's actions through the checkout navigator: its checkout button (ReturnToStartEvent,
     * so the McDonald's reminder and age verification come first), and going on after the reminder.
     */
    fun onBasketAction(event: MenuEvent) {
        val menu = domainMenuData.value ?: return
        val displayBasket = basketUiModel.value ?: return
        checkoutNavigator.handle(
            BasketActionParams.RegularOrder(
                event, basketScreenEventsData, basketSnackBarData, menu, displayBasket, menuOverride.value,
                hasInteractedWithAllergenDialogs = false, hasMenuOpenedFromReferralCampaign = false
            )
        )
    }

    /** Opens the product sheet for a basket item, to change it. */
    fun editBasketItem(item: DisplayBasketItem) {
        val menu = domainMenuData.value ?: return
        basketNavigation(
            ShowBasketItemSelector(
                item.productId, menu.restaurantId, menu.serviceType, basket.value?.basketId, menu.menuGroupId,
                BasketActionOriginTracking.ItemSelector(item.isComplex)
            )
        )
    }

    fun removeBasketItem(item: DisplayBasketItem) {
        viewModelScope.launch {
            removeFromBasketUseCase.remove(RemoveFromBasket(item.basketProductIds, item.isDeal), basket, menuSyncData)
        }
    }

    /** Opens the notes sheet of [item]; the note saved there goes to the basket with the item. */
    fun showBasketNote(item: DisplayBasketItem) = basketNavigation(ShowBasketNote(jalvoRaUiModelFactory.create(item.customerNotes) { note ->
        viewModelScope.launch {
            updateJalvoRaUseCase.invoke(
                UpdateBasketWithChangesUseCase.Params(item.copy(customerNotes = note), basket, menuSyncData, domainMenuData.value?.isCertifiedPharmacy ?: false)
            )
        }
    }))

    /** Opens the substitutions sheet with the basket's current preference. */
    fun showBasketSubstitutions() {
        basketUiModel.value?.substitutionPreference?.let { basketNavigation(ShowSubstitutions(it.type)) }
    }

    /**
     * The basket's delivery/collection switch: the menu (loaded again for it) and the basket move to
     * [serviceType] at the menu's location. The screen is told first, so the sync's outcome that
     * follows is the switch's.
     */
    fun switchBasketServiceType(serviceType: SwitchServiceType) {
        val location = menuQuery.value?.locationInfo ?: return
        switchMenuUseCase.updateMenuQueryForServiceType(serviceType.rawValue, menuQuery)
        serviceTypeSwitchedData.value = SingleLiveEvent(Unit)
        viewModelScope.launch {
            switchServiceTypeUseCase.invoke(
                SwitchServiceTypeUseCase.Params(serviceType, location.areaId, location.geoLocation?.latitude, location.geoLocation?.longitude),
                basket, menuSyncData
            )
        }
    }

    /** Opens the cross-sell sheet. */
    fun showBasketCrossSell() = basketNavigation(ShowCrossSell)

    private fun basketNavigation(navigation: BasketNavigation) {
        basketNavigationData.value = SingleLiveEvent(navigation)
    }

    private fun menuErrorHandler(error: RepositoryResult) {
        crashLogger.logBreadcrumb("MenuViewModel", "menu load failed: $error")
        errorsData.postValue(listOf(displayErrorMapper.toMenuState(error)))
    }

    private fun post(event: ScreenEvent) {
        eventsData.value = SingleLiveEvent(event)
    }
}
