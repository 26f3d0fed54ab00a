/*
 * Builds the search results screen's input processors as anonymous objects, each implementing one
 * input interface over values captured from the factory's arguments. Most overrides just call
 * through super<Interface> to that interface's own implementation, so the behaviour lives in the
 * interfaces while these objects only supply the properties those implementations read. Properties
 * written with get() re-read the captured argument on each access, while those written with = are
 * computed once when the object is built. The cuisine and sorting delegates differ: they route
 * every action through their Defaults helpers, passing themselves.
 */
package feed.card.events

import android.os.Bundle
import app.galrotra.ui.BannerImpression
import app.events2.SortingType
import app.feature.DataConsentFeature
import app.feature.GooglePlacesSearchFeature
import app.format.DistanceFormatter
import app.format.MoneyFormatter
import app.listing.CarouselItem
import app.navigation.DestinationRouter
import app.promo.PromoCard
import app.restaurant.list.PartnerImpression
import app.restaurantslist.ui.LayoutInfo
import app.search.injection.SearchNavigator
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.SearchResultsActivity
import config.CountryCode
import cookies.ui.CookiesDialogViewModel
import cylerex.PredictiveCyleRexGate
import featureflags.FeatureFlagManager
import mainscreen.MainScreenViewModel
import usecase.GetLatestRecentSearchUseCase
import serp.features.TextSearchAutocompleteFlag
import serp.viewmodel.SerpViewModel
import app.splash5.SplashAnimation
import restaurant.model2.Suggestion

/**
 * Public, unlike the other factories. The object exposes the view model as events, and its refresh
 * override defers to FeedCardEvents' implementation.
 */
fun createViewModelDelegate(viewModel: SerpViewModel): EventSource = object : FeedCardEvents {
    override val events: SerpViewModel
        get() = viewModel

    override fun refresh() {
        super<FeedCardEvents>.refresh()
    }
}

/**
 * Captured arguments are exposed under property names that differ from the argument names. For
 * example, tabletMode is returned as isAddressSet, and dataConsentOnHomeFeature is returned as
 * navigationArgs. Match by type and by this mapping when changing either side.
 */
private fun createMainScreenDelegate(
    tabletMode: Boolean,
    viewModel: SerpViewModel,
    searchResultsActivity: SearchResultsActivity,
    featureFlagManager: FeatureFlagManager,
    navigator: DestinationRouter,
    dataConsentOnHomeFeature: DataConsentFeature,
    cyleRexFeatureHandler: PredictiveCyleRexGate,
    getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    mainScreenViewModel: MainScreenViewModel,
    cookiesDialogViewModel: CookiesDialogViewModel,
    splashAnimation: SplashAnimation,
    savedInstanceState: Bundle?
): EventSource = object : ScreenLifecycleInputProcessor {
    // Each lifecycle override only calls through to ScreenLifecycleInputProcessor's
    // implementation, with no steps added before or after.
    override fun onScreenCreated() {
        super<ScreenLifecycleInputProcessor>.onScreenCreated()
    }

    override fun onScreenDestroyed() {
        super<ScreenLifecycleInputProcessor>.onScreenDestroyed()
    }

    override fun onScreenStarted() {
        super<ScreenLifecycleInputProcessor>.onScreenStarted()
    }

    // The same view model instance goes into every delegate built by createInputProcessors, here
    // as inputChannel and elsewhere as events, filterRouter or viewModel.
    override val inputChannel: SerpViewModel
        get() = viewModel

    override val activity: SearchResultsActivity
        get() = searchResultsActivity

    override val searchProvider: FeatureFlagManager
        get() = featureFlagManager

    override val brazeBannerView: DestinationRouter
        get() = navigator

    override val userLocation: PredictiveCyleRexGate
        get() = cyleRexFeatureHandler

    // Returns the tabletMode argument; being a captured parameter, it cannot change for the life
    // of this object.
    override val isAddressSet: Boolean
        get() = tabletMode

    override val addressProvider: GetLatestRecentSearchUseCase
        get() = getMostRecentSearchUseCase

    // Null whenever the caller passes null; the bundle is handed through without inspection.
    override val savedState: Bundle?
        get() = savedInstanceState

    override val lifecycleProvider: MainScreenViewModel
        get() = mainScreenViewModel

    override val trackingProvider: CookiesDialogViewModel
        get() = cookiesDialogViewModel

    override val deepLinkHandler: SplashAnimation
        get() = splashAnimation

    override val navigationArgs: DataConsentFeature
        get() = dataConsentOnHomeFeature
}

/**
 * The DestinationRouter argument is exposed as brazeBannerView, the same mapping the main screen
 * delegate uses.
 */
private fun createNavigationDelegate(
    viewModel: SerpViewModel,
    searchResultsActivity: SearchResultsActivity,
    navigator: DestinationRouter,
    countryCode: CountryCode
): EventSource = object : BrazeBannerInputProcessor {
    // Both banner callbacks only forward to BrazeBannerInputProcessor's implementation.
    override fun onBannerShown() {
        super<BrazeBannerInputProcessor>.onBannerShown()
    }

    override fun onBannerDismissed() {
        super<BrazeBannerInputProcessor>.onBannerDismissed()
    }

    override val inputChannel: SerpViewModel
        get() = viewModel

    override val activity: SearchResultsActivity
        get() = searchResultsActivity

    override val stringProvider: CountryCode
        get() = countryCode

    override val brazeBannerView: DestinationRouter
        get() = navigator
}

/**
 * Builds the tablet top bar processor. Its two feature-backed flags are read once, during
 * construction, so toggling a feature later does not affect an object already built.
 */
private fun createCyleRexDelegate(
    viewModel: SerpViewModel,
    searchResultsActivity: SearchResultsActivity,
    cyleRexFeatureHandler: PredictiveCyleRexGate,
    getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    countryCode: CountryCode,
    textSearchAutocompleteFeature: TextSearchAutocompleteFlag,
    googlePlacesSearchFeature: GooglePlacesSearchFeature
): EventSource = object : TabletTopAppBarInputProcessor {
    override fun onTopBarSearchChanged(query: String) {
        super<TabletTopAppBarInputProcessor>.onTopBarSearchChanged(query)
    }

    // Suspending, so this, and the implementation it forwards to, can only be invoked from a
    // coroutine or another suspend function.
    override suspend fun resolveTopBarAddressResult() {
        super<TabletTopAppBarInputProcessor>.resolveTopBarAddressResult()
    }

    override val inputChannel: SerpViewModel
        get() = viewModel

    override val activity: SearchResultsActivity
        get() = searchResultsActivity

    override val userLocation: PredictiveCyleRexGate
        get() = cyleRexFeatureHandler

    override val addressProvider: GetLatestRecentSearchUseCase
        get() = getMostRecentSearchUseCase

    override val stringProvider: CountryCode
        get() = countryCode

    override fun onTopBarBackPressed() {
        super<TabletTopAppBarInputProcessor>.onTopBarBackPressed()
    }

    override fun onTopBarVerticalSelected(vertical: String) {
        super<TabletTopAppBarInputProcessor>.onTopBarVerticalSelected(vertical)
    }

    override fun onTopBarDeliveryToggled(isDelivery: Boolean) {
        super<TabletTopAppBarInputProcessor>.onTopBarDeliveryToggled(isDelivery)
    }

    // Initializer, not getter: isEnabled() runs once here. Example: if the feature is enabled at
    // creation, this stays true for the object's whole life even after the feature is switched
    // off.
    override val isSearchActive: Boolean = textSearchAutocompleteFeature.isEnabled()

    // googlePlacesSearchFeature drives isTopBarEnabled here, while the filter delegate below uses
    // the same feature for isFilterEnabled.
    override val isTopBarEnabled: Boolean = googlePlacesSearchFeature.isEnabled()

    override fun onTopBarQueryUsed(query: String) {
        super<TabletTopAppBarInputProcessor>.onTopBarQueryUsed(query)
    }
}

/**
 * Builds the restaurant list processor, whose overrides cover screen events, clicks, impressions,
 * carousels and formatting. The formatters and the recent search use case it receives reach the
 * interface implementation through priceFormatter, distanceFormatter and addressProvider.
 */
private fun createFilterDelegate(
    router: SearchNavigator,
    viewModel: SerpViewModel,
    searchResultsActivity: SearchResultsActivity,
    moneyFormatter: MoneyFormatter,
    distanceFormatter: DistanceFormatter,
    getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    countryCode: CountryCode,
    textSearchAutocompleteFeature: TextSearchAutocompleteFlag,
    googlePlacesSearchFeature: GooglePlacesSearchFeature,
    tabletMode: Boolean,
    cyleRexFeatureHandler: PredictiveCyleRexGate
): EventSource = object : RestaurantListScreenInputProcessor {
    override fun onScreenResumed() {
        super<RestaurantListScreenInputProcessor>.onScreenResumed()
    }

    override fun onHomeClicked() {
        super<RestaurantListScreenInputProcessor>.onHomeClicked()
    }

    override fun onMapClicked() {
        super<RestaurantListScreenInputProcessor>.onMapClicked()
    }

    override fun onFilterButtonClicked() {
        super<RestaurantListScreenInputProcessor>.onFilterButtonClicked()
    }

    override fun onListViewOpened() {
        super<RestaurantListScreenInputProcessor>.onListViewOpened()
    }

    // All six arguments are passed on unchanged and in the same order. Keep that order if the
    // interface signature changes, since the three Boolean flags are positional and would swap
    // silently.
    override fun onRestaurantClicked(
        index: Int,
        restaurant: DisplayRestaurant,
        cardResult: LayoutInfo,
        isPickup: Boolean,
        isLoz: Boolean,
        isActive: Boolean
    ) {
        super<RestaurantListScreenInputProcessor>.onRestaurantClicked(
            index,
            restaurant,
            cardResult,
            isPickup,
            isLoz,
            isActive
        )
    }

    override val activity: SearchResultsActivity
        get() = searchResultsActivity

    override val inputChannel: SerpViewModel
        get() = viewModel

    override val navigator: SearchNavigator
        get() = router

    // Suspending like the top bar's resolver; callers need a coroutine context.
    override suspend fun resolveAddressResult() {
        super<RestaurantListScreenInputProcessor>.resolveAddressResult()
    }

    override fun onSearchQuerySubmitted(query: String) {
        super<RestaurantListScreenInputProcessor>.onSearchQuerySubmitted(query)
    }

    override fun hideSearchBar() {
        super<RestaurantListScreenInputProcessor>.hideSearchBar()
    }

    override fun onSeeMoreClicked(index: Int) {
        super<RestaurantListScreenInputProcessor>.onSeeMoreClicked(index)
    }

    override fun showCarousel(cards: List<CarouselItem>, layout: String) {
        super<RestaurantListScreenInputProcessor>.showCarousel(cards, layout)
    }

    override fun onCarouselViewed(carousel: String) {
        super<RestaurantListScreenInputProcessor>.onCarouselViewed(carousel)
    }

    override fun onCardClicked(item: PromoCard.SlimPromoBanner, index: Int) {
        super<RestaurantListScreenInputProcessor>.onCardClicked(item, index)
    }

    // Returns whatever the interface implementation produces; no formatting happens in this object
    // itself.
    override fun formatCurrency(value: Double, includeSymbol: Boolean): String {
        return super<RestaurantListScreenInputProcessor>.formatCurrency(value, includeSymbol)
    }

    override fun formatDistance(km: Double): String {
        return super<RestaurantListScreenInputProcessor>.formatDistance(km)
    }

    // isDefault, cardResult and impression are forwarded unchanged.
    override fun onRestaurantImpression(
        isDefault: Boolean,
        cardResult: LayoutInfo,
        impression: PartnerImpression
    ) {
        super<RestaurantListScreenInputProcessor>.onRestaurantImpression(
            isDefault,
            cardResult,
            impression
        )
    }

    override fun onDeliveryToggled(isDelivery: Boolean) {
        super<RestaurantListScreenInputProcessor>.onDeliveryToggled(isDelivery)
    }

    // Takes a cuisine id here, while CuisineDelegate.onCuisineSelected takes a cuisine name; both
    // processors end up in the same list.
    override fun onCuisineSelected(cuisineId: String, index: Int) {
        super<RestaurantListScreenInputProcessor>.onCuisineSelected(cuisineId, index)
    }

    override fun onVerticalSelected(vertical: String) {
        super<RestaurantListScreenInputProcessor>.onVerticalSelected(vertical)
    }

    override fun onNavigateUp() {
        super<RestaurantListScreenInputProcessor>.onNavigateUp()
    }

    override fun onSortOpened() {
        super<RestaurantListScreenInputProcessor>.onSortOpened()
    }

    override fun onFilterScreenClosed() {
        super<RestaurantListScreenInputProcessor>.onFilterScreenClosed()
    }

    override fun onFilterSelected(id: String, index: Int) {
        super<RestaurantListScreenInputProcessor>.onFilterSelected(id, index)
    }

    override fun onRetryClicked() {
        super<RestaurantListScreenInputProcessor>.onRetryClicked()
    }

    override fun onBackPressed() {
        super<RestaurantListScreenInputProcessor>.onBackPressed()
    }

    override fun onVerticalCardClicked(
        item: String,
        index: Int
    ) {
        super<RestaurantListScreenInputProcessor>.onVerticalCardClicked(item, index)
    }

    override fun showBrazeCarousel(cards: List<BannerImpression>) {
        super<RestaurantListScreenInputProcessor>.showBrazeCarousel(cards)
    }

    override fun dismissFilters() {
        super<RestaurantListScreenInputProcessor>.dismissFilters()
    }

    override val priceFormatter: MoneyFormatter
        get() = moneyFormatter

    override val distanceFormatter: DistanceFormatter
        get() = distanceFormatter

    override val addressProvider: GetLatestRecentSearchUseCase
        get() = getMostRecentSearchUseCase

    override val stringProvider: CountryCode
        get() = countryCode

    // Evaluated once at construction, like in the top bar delegate; isFilterEnabled below is fixed
    // the same way.
    override val isSearchActive: Boolean = textSearchAutocompleteFeature.isEnabled()

    override val isAddressSet: Boolean
        get() = tabletMode

    override val isFilterEnabled: Boolean = googlePlacesSearchFeature.isEnabled()

    override val userLocation: PredictiveCyleRexGate
        get() = cyleRexFeatureHandler
}

/**
 * Builds the card click processor. It captures only the view model, exposed as events, and both
 * CTA overrides pass their nullable link on without a null check here.
 */
private fun createTextEventDelegate(viewModel: SerpViewModel): EventSource = object : CardClickListener {
    override fun dismissCard(cardId: String) {
        super<CardClickListener>.dismissCard(cardId)
    }

    override val events: SerpViewModel
        get() = viewModel

    override fun onPrimaryCtaClick(cardId: String, link: String?) {
        super<CardClickListener>.onPrimaryCtaClick(cardId, link)
    }

    override fun onSecondaryCtaClick(cardId: String, link: String?) {
        super<CardClickListener>.onSecondaryCtaClick(cardId, link)
    }
}

/**
 * isSearchEnabled is fixed at construction from textSearchAutocompleteFeature, while isCollapsed
 * reports the tabletMode argument on each read.
 */
private fun createSearchBarDelegate(
    router: SearchNavigator,
    tabletMode: Boolean,
    viewModel: SerpViewModel,
    textSearchAutocompleteFeature: TextSearchAutocompleteFlag
): EventSource = object : CyleRexListener {
    override val isSearchEnabled: Boolean = textSearchAutocompleteFeature.isEnabled()

    override fun updateCyleRexQuery(text: String) {
        super<CyleRexListener>.updateCyleRexQuery(text)
    }

    override fun dismissCyleRex(hasFocus: Boolean) {
        super<CyleRexListener>.dismissCyleRex(hasFocus)
    }

    // The suggestion is forwarded untouched to CyleRexListener's implementation.
    override fun selectSuggestion(suggestion: Suggestion) {
        super<CyleRexListener>.selectSuggestion(suggestion)
    }

    override val events: SerpViewModel
        get() = viewModel

    override val router: SearchNavigator
        get() = router

    override val isCollapsed: Boolean
        get() = tabletMode

    override fun submitUsedQuery(query: String) {
        super<CyleRexListener>.submitUsedQuery(query)
    }

    override fun openSearch() {
        super<CyleRexListener>.openSearch()
    }

    override fun collapseSearch() {
        super<CyleRexListener>.collapseSearch()
    }
}

/**
 * Unlike the forwarding objects above, each override here calls a SortingActionsDefaults helper
 * with this, so the helpers read viewModel and router from this object.
 */
private fun createSortingDelegate(router: SearchNavigator, viewModel: SerpViewModel): EventSource =
    object : SortingDelegate {
        override fun onSortingSelected(selectedSortingType: SortingType) {
            SortingDelegate.SortingActionsDefaults.selectSorting(this, selectedSortingType)
        }

        // resetSorting maps to resetFilters, which dispatches three events and ends with a
        // BEST_MATCH sorting change.
        override fun resetSorting() {
            SortingDelegate.SortingActionsDefaults.resetFilters(this)
        }

        override val viewModel: SerpViewModel
            get() = viewModel

        override val router: SearchNavigator
            get() = router

        override fun onFilterSelected(filterId: String, index: Int) {
            SortingDelegate.SortingActionsDefaults.selectFilter(this, filterId, index)
        }

        // Closing navigates back to the restaurant list rather than dispatching an event.
        override fun onClose() {
            SortingDelegate.SortingActionsDefaults.goBack(this)
        }
    }

/**
 * Follows the same pattern with CuisineActionsDefaults: the view model is exposed as filterRouter
 * and the navigator as sorting.
 */
private fun createCuisineDelegate(router: SearchNavigator, viewModel: SerpViewModel): EventSource =
    object : CuisineDelegate {
        override fun clearCuisines() {
            CuisineDelegate.CuisineActionsDefaults.clearCuisines(this)
        }

        override fun selectFilter(filterId: String, index: Int) {
            CuisineDelegate.CuisineActionsDefaults.selectFilter(this, filterId, index)
        }

        // Back press and resetFilters, through goBack, both end in navigateToRestaurantList.
        override fun onBackPressed() {
            CuisineDelegate.CuisineActionsDefaults.dismissCuisines(this)
        }

        override val filterRouter: SerpViewModel
            get() = viewModel

        override fun onSortingSelected(selectedSortingType: SortingType) {
            CuisineDelegate.CuisineActionsDefaults.selectSorting(this, selectedSortingType)
        }

        override val sorting: SearchNavigator
            get() = router

        override fun onCuisineSelected(cuisineName: String, cuisineIndex: Int) {
            CuisineDelegate.CuisineActionsDefaults.selectCuisine(this, cuisineName, cuisineIndex)
        }

        // Dispatches no event and only navigates to the restaurant list through goBack;
        // clearAllFilters below is the override that sends filter events.
        override fun resetFilters() {
            CuisineDelegate.CuisineActionsDefaults.goBack(this)
        }

        // Sends CloseFilterSheet then RetryLoad; unlike SortingDelegate's reset, no sorting change
        // follows.
        override fun clearAllFilters() {
            CuisineDelegate.CuisineActionsDefaults.clearFilters(this)
        }
    }

// Collects every input processor of the search results screen, in a fixed order.
fun createInputProcessors(
    router: SearchNavigator,
    tabletMode: Boolean,
    viewModel: SerpViewModel,
    searchResultsActivity: SearchResultsActivity,
    cyleRexFeatureHandler: PredictiveCyleRexGate,
    dataConsentOnHomeFeature: DataConsentFeature,
    textSearchAutocompleteFeature: TextSearchAutocompleteFlag,
    googlePlacesSearchFeature: GooglePlacesSearchFeature,
    featureFlagManager: FeatureFlagManager,
    getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    navigator: DestinationRouter,
    moneyFormatter: MoneyFormatter,
    distanceFormatter: DistanceFormatter,
    countryCode: CountryCode,
    mainScreenViewModel: MainScreenViewModel,
    cookiesDialogViewModel: CookiesDialogViewModel,
    splashAnimation: SplashAnimation,
    savedInstanceState: Bundle?
): List<EventSource> =
    emptyList<EventSource>() +
        createCyleRexDelegate(
            viewModel,
            searchResultsActivity,
            cyleRexFeatureHandler,
            getMostRecentSearchUseCase,
            countryCode,
            textSearchAutocompleteFeature,
            googlePlacesSearchFeature
        ) +
        createNavigationDelegate(viewModel, searchResultsActivity, navigator, countryCode) +
        createTextEventDelegate(viewModel) +
        createFilterDelegate(
            router,
            viewModel,
            searchResultsActivity,
            moneyFormatter,
            distanceFormatter,
            getMostRecentSearchUseCase,
            countryCode,
            textSearchAutocompleteFeature,
            googlePlacesSearchFeature,
            tabletMode,
            cyleRexFeatureHandler
        ) +
        createCuisineDelegate(router, viewModel) +
        createSortingDelegate(router, viewModel) +
        createSearchBarDelegate(router, tabletMode, viewModel, textSearchAutocompleteFeature) +
        createMainScreenDelegate(
            tabletMode,
            viewModel,
            searchResultsActivity,
            featureFlagManager,
            navigator,
            dataConsentOnHomeFeature,
            cyleRexFeatureHandler,
            getMostRecentSearchUseCase,
            mainScreenViewModel,
            cookiesDialogViewModel,
            splashAnimation,
            savedInstanceState
        ) +
        createViewModelDelegate(viewModel)
