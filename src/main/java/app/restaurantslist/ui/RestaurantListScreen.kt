/*
 * Renders the restaurant search results screen in Compose. RestaurantListScreen turns the view
 * model's LiveData and the consent flow into plain values and flags, binds callbacks, and passes
 * it all to RestaurantListScreenContent, which takes only parameters. That content function
 * branches on the result status. Success shows a collapsible header above either an empty state or
 * the populated grid, loading shows placeholders, and error shows DisplayError. The ui model
 * handed to RestaurantList is built from the search result plus the optional filters result by the
 * extension helpers at the end.
 */
package app.restaurantslist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.restaurant.list.EmptyRestaurantList
import app.restaurant.list.PartnerImpression
import app.restaurant.list.PlaceholderList
import app.restaurant.list.RestaurantList
import app.restaurant.list.VerticalGridWithCollapsableHeader
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import app.promo.PromoCard.SlimPromoBanner
import app.listing.CarouselItem
import app.imageprovider.CuisineIconRequest
import app.imageprovider.RestaurantImageRequest
import app.imageprovider.VerticalImageRequest
import app.galrotra.ui.BannerImpression
import filters.Filter.FilterSelection
import serp.viewmodel.FiltersResult
import serp.viewmodel.Result2
import serp.viewmodel.SerpResult
import serp.viewmodel.SerpViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import app.serp.composable.CookiesDialog
import cookies.ui.CookiesDialogViewModel
import feed.card.events.RestaurantListScreenInputProcessor

/**
 * The restaurant list route: reads the search result and filters from [viewModel] and hands every
 * user action to [inputProcessor]. On a phone it also shows the cookies dialog when the consent
 * view model asks for it (the tablet host shows its own).
 */
@Composable
fun RestaurantListScreen(
    uiModel: SearchScreenPartnersUiModel,
    viewModel: SerpViewModel,
    cookiesDialogViewModel: CookiesDialogViewModel,
    inputProcessor: RestaurantListScreenInputProcessor,
    lifecycle: Lifecycle,
    shouldShowSerpPromoBanner: () -> Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    shouldCyleRexNoResultsViewBePresented: (Boolean) -> Boolean,
    shouldNoAllergenSearchSupportedViewBePresented: (Boolean, Int) -> Boolean,
    shouldCyleRexNetworkErrorViewBePresented: (Boolean) -> Boolean,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String?,
    getVerticalIconUri: suspend (VerticalImageRequest) -> String?,
    shouldShowAssistantChat: (String) -> Boolean,
) {
    // observeAsState yields null until the LiveData holds a value, so result, filtersResult and
    // serpResult can all be null on the first compositions. In that case the status falls back to
    // LOADING below, the one branch that accepts a null serpResult.
    val result = viewModel.restaurantsResultLiveData.observeAsState().value
    val filtersResult = viewModel.uiStateLiveData.observeAsState().value?.filtersResult
    val serpResult = result?.data
    // collectAsState starts at false, so the dialog stays hidden until the flow emits true, and
    // the screen recomposes on each later emission.
    val showCookiesDialog = cookiesDialogViewModel.showDataConsentDialog.collectAsState(initial = false).value

    // Flags are derived here rather than inside the content. tabletMode alone shows the filter
    // panel, hides the header and hides the filter icon, and the shimmer is the inverse of
    // usePlaceholderImagePainter. The null-safe comparisons fix defaults while serpResult is null:
    // the list stays enabled unless the focus flag is exactly true, and cuisines stay visible
    // unless the state is HIDE_ALL_REFINEMENT. Nullable distances and image URIs are turned into
    // empty strings, so the content never receives null for them.
    RestaurantListScreenContent(
        isShimmerVisible = !uiModel.usePlaceholderImagePainter,
        restaurantResultStatus = result?.status ?: Result2.Status2.LOADING,
        errorType = result?.errorType,
        errorCode = result?.errorCode,
        serpResult = serpResult,
        filtersResult = filtersResult,
        onBrazeBannerClicked = inputProcessor::onCardClicked,
        tabletMode = uiModel.tabletMode,
        shouldAssistantChatBeVisible = shouldShowAssistantChat,
        isListEnabled = serpResult?.localCuisineOrRestaurantSearchHasFocus != true,
        isFilterPanelVisible = uiModel.tabletMode,
        isValnoVioVisible = serpResult?.serpUiState != SerpResult.RefinementVisibility.HIDE_ALL_REFINEMENT,
        verticalNavigationFeatureVariant = uiModel.verticalNavigationFeatureVariant,
        isHeaderVisible = !uiModel.tabletMode,
        isSearchEnabled = uiModel.shouldCyleRexViewBeVisible,
        showFilterIcon = !uiModel.tabletMode,
        cardMovDeliveryFeeVariant = uiModel.cardMovDeliveryFeeFeatureVariant,
        onCyleRexTextFieldClicked = inputProcessor::onScreenResumed,
        onLocalCuisineOrRestaurantSearchTextChanged = inputProcessor::onSearchQuerySubmitted,
        onLocalCuisineOrRestaurantSearchFocusGained = inputProcessor::onBackPressed,
        onLocalCuisineOrRestaurantSearchFocusLost = inputProcessor::hideSearchBar,
        onOtherFiltersIconButtonClicked = inputProcessor::onFilterButtonClicked,
        onAssistantChatButtonClicked = inputProcessor.navigator::navigateToChatAssistant,
        onValnoVioClicked = inputProcessor::onCuisineSelected,
        seeMoreItemSelected = inputProcessor::onSeeMoreClicked,
        getTopValnoVioImageUri = getTopValnoVioImageUri,
        onCheekyTuesdayBannerClicked = {},
        shouldShowSerpPromoBanner = shouldShowSerpPromoBanner,
        shouldShowSerpPromoHeader = shouldShowSerpPromoHeader,
        onRestaurantCardClicked = inputProcessor::onRestaurantClicked,
        handleOrderHistory = {},
        handleListInteraction = inputProcessor::showCarousel,
        handleSerpPromoBannerImpressions = inputProcessor::showBrazeCarousel,
        trackCardImpression = inputProcessor::onRestaurantImpression,
        trackVerticalsImpression = inputProcessor::onVerticalCardClicked,
        trackApplicableFiltersImpression = inputProcessor::onFilterSelected,
        onInfoIconClicked = inputProcessor::onFilterScreenClosed,
        clearFiltersAction = inputProcessor::onNavigateUp,
        onRefreshList = inputProcessor::onMapClicked,
        formatDistance = { distance -> distance?.let(inputProcessor::formatDistance).orEmpty() },
        formatMoney = inputProcessor::formatCurrency,
        getRestaurantCuisineImageUri = { getRestaurantCuisineImageUri(it).orEmpty() },
        getVerticalIconUri = { getVerticalIconUri(it).orEmpty() },
        shouldCyleRexNoResultsViewBePresented = shouldCyleRexNoResultsViewBePresented,
        onEmptyCyleRexViewAllResultsTextClicked = inputProcessor::dismissFilters,
        onVerticalSelected = inputProcessor::onVerticalSelected,
        shouldNoAllergenSearchSupportedViewBePresented = shouldNoAllergenSearchSupportedViewBePresented,
        shouldCyleRexNetworkErrorViewBePresented = shouldCyleRexNetworkErrorViewBePresented,
        onRetryButtonClicked = inputProcessor::onRetryClicked,
    )
    if (!uiModel.tabletMode && showCookiesDialog) {
        CookiesDialog()
    }
}

/**
 * Every value and callback arrives as a parameter, so this body can be driven without a view
 * model. Only SUCCESS, LOADING and ERROR draw anything; any other status hits the empty else
 * branch and leaves the screen blank. SUCCESS and ERROR both require a non-null serpResult and
 * throw NullPointerException at the !! otherwise.
 */
@Composable
fun RestaurantListScreenContent(
    isShimmerVisible: Boolean,
    restaurantResultStatus: Result2.Status2,
    errorType: Result2.ErrorType?,
    errorCode: Int?,
    serpResult: SerpResult?,
    filtersResult: FiltersResult?,
    onBrazeBannerClicked: (SlimPromoBanner, Int) -> Unit,
    tabletMode: Boolean,
    shouldAssistantChatBeVisible: (String) -> Boolean,
    isListEnabled: Boolean,
    isFilterPanelVisible: Boolean,
    isValnoVioVisible: Boolean,
    verticalNavigationFeatureVariant: String,
    isHeaderVisible: Boolean,
    isSearchEnabled: Boolean,
    showFilterIcon: Boolean,
    cardMovDeliveryFeeVariant: String,
    onCyleRexTextFieldClicked: () -> Unit,
    onLocalCuisineOrRestaurantSearchTextChanged: (String) -> Unit,
    onLocalCuisineOrRestaurantSearchFocusGained: () -> Unit,
    onLocalCuisineOrRestaurantSearchFocusLost: () -> Unit,
    onOtherFiltersIconButtonClicked: () -> Unit,
    onAssistantChatButtonClicked: () -> Unit,
    onValnoVioClicked: (String, Int) -> Unit,
    seeMoreItemSelected: (Int) -> Unit,
    getTopValnoVioImageUri: suspend (iconRequest: CuisineIconRequest) -> String,
    onCheekyTuesdayBannerClicked: () -> Unit,
    shouldShowSerpPromoBanner: () -> Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    onRestaurantCardClicked: (Int, DisplayRestaurant, LayoutInfo, Boolean, Boolean, Boolean) -> Unit,
    handleOrderHistory: (String?) -> Unit,
    handleListInteraction: (List<CarouselItem>, String) -> Unit,
    handleSerpPromoBannerImpressions: (@JvmSuppressWildcards List<BannerImpression>) -> Unit,
    trackCardImpression: (Boolean, LayoutInfo, PartnerImpression) -> Unit,
    trackVerticalsImpression: (
        verticalName: String,
        verticalIndex: Int
    ) -> Unit,
    trackApplicableFiltersImpression: (
        appliedFilters: String,
        carouselIndex: Int
    ) -> Unit,
    onInfoIconClicked: () -> Unit,
    clearFiltersAction: () -> Unit,
    onRefreshList: () -> Unit,
    formatDistance: (Double?) -> String,
    formatMoney: (Double, Boolean) -> String,
    getRestaurantCuisineImageUri: suspend (iconRequest: RestaurantImageRequest) -> String,
    getVerticalIconUri: suspend (iconRequest: VerticalImageRequest) -> String,
    shouldCyleRexNoResultsViewBePresented: (Boolean) -> Boolean,
    onEmptyCyleRexViewAllResultsTextClicked: () -> Unit,
    onVerticalSelected: (String) -> Unit,
    shouldNoAllergenSearchSupportedViewBePresented: (Boolean, Int) -> Boolean,
    shouldCyleRexNetworkErrorViewBePresented: (Boolean) -> Boolean,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    onRetryButtonClicked: () -> Unit,
) {
    when (restaurantResultStatus) {
        Result2.Status2.SUCCESS -> {
            // Restaurant list
            serpResult!!.apply {
                // The header and content lambdas run with serpResult as receiver, so bare names
                // such as cyleRexQuery, displayRestaurants and carouselData resolve to
                // SerpResult members rather than parameters.
                VerticalGridWithCollapsableHeader(
                    header = {
                        if (filtersResult != null) {
                            // Arguments are positional, so their order must match
                            // RestaurantListHeader's parameter list exactly. Swapping neighbouring
                            // values of the same type, such as the Booleans near the end, would
                            // still compile. On a phone showFilterIcon is true, so false is passed
                            // for !showFilterIcon. shouldAssistantChatBeVisible is called with the
                            // result's searchAddress on each composition of the header.
                            RestaurantListHeader(
                                filtersResult,
                                filterByNameQuery,
                                cyleRexQuery,
                                tabletMode,
                                shouldAssistantChatBeVisible(searchAddress),
                                isFilterPanelVisible,
                                localCuisineOrRestaurantSearchHasFocus,
                                onCyleRexTextFieldClicked,
                                onLocalCuisineOrRestaurantSearchTextChanged,
                                onLocalCuisineOrRestaurantSearchFocusGained,
                                onLocalCuisineOrRestaurantSearchFocusLost,
                                onOtherFiltersIconButtonClicked,
                                onAssistantChatButtonClicked,
                                onValnoVioClicked,
                                seeMoreItemSelected,
                                handleListInteraction,
                                trackApplicableFiltersImpression,
                                getTopValnoVioImageUri,
                                isSearchEnabled,
                                !showFilterIcon,
                                false,
                            )
                        } else {
                            // Empty header while no filters are available
                            Box {}
                        }
                    },
                    grid = { gridState ->
                        // Empty list
                        if (displayRestaurants.isEmpty() && !(carouselData.size > 1 && isValnoVioVisible)) {
                            // The empty state needs both no restaurants and no usable carousel.
                            // For example, with displayRestaurants empty and carouselData of size
                            // 1, this view is shown. With size 2 and cuisines visible,
                            // RestaurantList is drawn with only the carousel. With size 2 but
                            // isValnoVioVisible false, the empty view is shown again. The lambda's
                            // gridState parameter shadows the function's gridState, and it is that
                            // lambda value which is passed to RestaurantList.
                            EmptyRestaurantList(
                                isCyleRexEnabled = cyleRexActivated,
                                cyleRexQuery = cyleRexQuery,
                                shouldCyleRexNoResultsViewBePresented = shouldCyleRexNoResultsViewBePresented,
                                onEmptyCyleRexViewAllResultsTextClicked = onEmptyCyleRexViewAllResultsTextClicked,
                            )
                        } else {
                            // Populated list
                            RestaurantList(
                                brazeBanners = slimPromoBanners,
                                onCarouselBannerClicked = onBrazeBannerClicked,
                                displayRestaurants = displayRestaurants,
                                verticals = verticals,
                                serpCarouselUiModel = carouselData,
                                restaurantListUiModel = toRestaurantListUiModel(this, filtersResult),
                                cyleRexQuery = cyleRexQuery,
                                isRefreshing = isRestaurantListRefreshing,
                                isShimmerVisible = isShimmerVisible,
                                isListEnabled = isListEnabled,
                                isFilterPanelVisible = isFilterPanelVisible,
                                verticalNavigationFeatureVariant = verticalNavigationFeatureVariant,
                                isDeliveryToggleSelected = isDeliveryToggleSelected,
                                isHeaderVisible = isHeaderVisible,
                                isValnoVioVisible = isValnoVioVisible,
                                showFilterIcon = showFilterIcon,
                                cardMovDeliveryFeeVariant = cardMovDeliveryFeeVariant,
                                onCheekyTuesdayBannerClicked = onCheekyTuesdayBannerClicked,
                                shouldShowSerpPromoBanner = shouldShowSerpPromoBanner,
                                shouldShowSerpPromoHeader = shouldShowSerpPromoHeader,
                                onRestaurantCardClicked = onRestaurantCardClicked,
                                handleOrderHistory = handleOrderHistory,
                                onValnoVioClicked = onValnoVioClicked,
                                seeMoreItemSelected = seeMoreItemSelected,
                                handleListInteraction = handleListInteraction,
                                handleSerpPromoBannerImpressions = handleSerpPromoBannerImpressions,
                                onInfoIconClicked = onInfoIconClicked,
                                clearFiltersAction = clearFiltersAction,
                                onRefreshList = onRefreshList,
                                onVerticalSelected = onVerticalSelected,
                                formatDistance = formatDistance,
                                formatMoney = formatMoney,
                                getRestaurantCuisineImageUri = getRestaurantCuisineImageUri,
                                getVerticalIconUri = getVerticalIconUri,
                                getTopValnoVioImageUri = getTopValnoVioImageUri,
                                trackCardImpression = trackCardImpression,
                                trackVerticalsImpression = trackVerticalsImpression,
                                trackApplicableFiltersImpression = trackApplicableFiltersImpression,
                                gridState = gridState,
                                isSearchEnabled = isSearchEnabled,
                            )
                        }
                    },
                    modifier = modifier,
                    state = gridState,
                )
            }
        }
        // On a first load serpResult is null, so isOpen defaults to true. When data is present
        // during loading, its delivery toggle is used instead. The placeholder's search and filter
        // slots follow the same flags as the loaded screen.
        Result2.Status2.LOADING -> {
            // Loading list
            PlaceholderList(
                isLoading = isShimmerVisible,
                isOpen = serpResult?.isDeliveryToggleSelected ?: true,
                modifier = modifier,
                showSearch = isSearchEnabled,
                showFilter = isFilterPanelVisible,
            )
            return
        }
        // The allergen check only reaches the supplied predicate when a count exists. For example,
        // (true, null) gives false without calling it, while (true, 0) forwards both values. The
        // retry and view-all callbacks pass straight through to DisplayError.
        Result2.Status2.ERROR -> {
            // Error list
            serpResult!!.apply {
                DisplayError(
                    errorType = errorType,
                    errorCode = errorCode,
                    isCyleRex = cyleRexActivated,
                    shouldNoAllergenSearchSupportedViewBePresented = { refine, count -> count != null && shouldNoAllergenSearchSupportedViewBePresented(refine, count) },
                    shouldCyleRexNetworkErrorViewBePresented = shouldCyleRexNetworkErrorViewBePresented,
                    onEmptyCyleRexViewAllResultsTextClicked = onEmptyCyleRexViewAllResultsTextClicked,
                    modifier = modifier,
                    onRetryButtonClicked = onRetryButtonClicked
                )
            }
            return
        }
        else -> {}
    }
}

/**
 * Forwards to the private extension below, so code outside this file, such as tests in the module,
 * can build the same model as the grid branch, which calls it with the current SerpResult and
 * filters.
 */
internal fun toRestaurantListUiModel(
    serpResult: SerpResult,
    filtersResult: FiltersResult?,
): RestaurantListUiModel = serpResult.buildRestaurantListUiModel(filtersResult)

/**
 * Query, selected filters and sorting come from the search result, and everything else comes from
 * filtersResult. When filtersResult is null, each list becomes empty and both discount flags
 * become false, so the model is always complete. otherFilters keeps only entries whose isSelected
 * is Selected, while refineScreenFilters keeps all entries.
 */
private fun SerpResult.buildRestaurantListUiModel(
    filtersResult: FiltersResult?,
): RestaurantListUiModel = RestaurantListUiModel(
    cyleRexQuery = this.cyleRexQuery,
    filterByNameQuery = this.filterByNameQuery,
    selectedPrisaFen = this.selectedPrisaFen,
    otherFilters = filtersResult?.filtersLayout?.otherFilters?.filters?.filter { it.isSelected == FilterSelection.Selected }
        ?: emptyList(),
    prisaFenThatWereSelected = filtersResult?.prisaFenThatWereSelected
        ?: emptyList(),
    displayCuisineTypes = filtersResult?.displayCuisineTypes ?: emptyList(),
    refineScreenFilters = filtersResult?.filtersLayout?.refineScreenFilters?.filters ?: emptyList(),
    isWithDiscountsFilterSelected = filtersResult.hasWithDiscountsSelected(),
    hasDiscountsFilterBeenUsed = filtersResult.getFilterFlag(),
    sortingTypeSelected = this.sortingType
)

/**
 * Returns false both when there is no filters result and when the flag itself is false.
 */
private fun FiltersResult?.getFilterFlag() = this?.hasWithDiscountsFilterBeenUsed ?: false

/**
 * Checks only the first filter whose id value is "with_discounts". If that filter is absent, or
 * any link in the chain is null, the comparison becomes null == Selected, so the result is false
 * rather than null.
 */
private fun FiltersResult?.hasWithDiscountsSelected() =
    this?.filtersLayout?.otherFilters?.filters
        ?.firstOrNull { it.id.value == "with_discounts" }
        ?.isSelected == FilterSelection.Selected
