package app.restaurant.list

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import app.carousel.model.CarouselData
import app.galrotra.ui.BannerImpression
import app.imageprovider.CuisineIconRequest
import app.imageprovider.RestaurantImageRequest
import app.imageprovider.VerticalImageRequest
import app.listing.CarouselItem
import app.listing.RestaurantCardFilters
import app.promo.PromoCard.SlimPromoBanner
import app.restaurantslist.R
import app.restaurantslist.ui.LayoutInfo
import app.restaurantslist.ui.RestaurantListUiModel
import app.restaurantslist.ui.buildRestaurantListContent
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.RestaurantCarousel
import dorbenor.DisplayVertical
import restaurantcard.RestaurantCard
import restaurantcard.RestaurantCardMode

/** The main list's layout, as its clicks and impressions are tracked. */
private val RestaurantListLayout = LayoutInfo(id = "restaurant_list", trackingId = "restaurant_list")

/**
 * The populated restaurant list: one card per restaurant of the search, in the grid that
 * [gridState] scrolls (the header above it is the caller's), with the search's restaurant carousels
 * placed among them as [buildRestaurantListContent] places them. A list card's click and impression
 * are reported as the main list's, a carousel card's as that carousel's; a click says whether a
 * dish search or a search by name was on.
 */
@Composable
internal fun RestaurantList(
    brazeBanners: List<SlimPromoBanner>,
    onCarouselBannerClicked: (SlimPromoBanner, Int) -> Unit,
    displayRestaurants: List<DisplayRestaurant>,
    verticals: List<DisplayVertical>,
    serpCarouselUiModel: List<CarouselData>,
    restaurantListUiModel: RestaurantListUiModel,
    cyleRexQuery: String,
    isRefreshing: Boolean,
    isShimmerVisible: Boolean,
    isListEnabled: Boolean,
    isFilterPanelVisible: Boolean,
    verticalNavigationFeatureVariant: String,
    isDeliveryToggleSelected: Boolean,
    isHeaderVisible: Boolean,
    isValnoVioVisible: Boolean,
    showFilterIcon: Boolean,
    cardMovDeliveryFeeVariant: String,
    onCheekyTuesdayBannerClicked: () -> Unit,
    shouldShowSerpPromoBanner: () -> Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    onRestaurantCardClicked: (Int, DisplayRestaurant, LayoutInfo, Boolean, Boolean, Boolean) -> Unit,
    handleOrderHistory: (String?) -> Unit,
    onValnoVioClicked: (String, Int) -> Unit,
    seeMoreItemSelected: (Int) -> Unit,
    handleListInteraction: (List<CarouselItem>, String) -> Unit,
    handleSerpPromoBannerImpressions: (List<BannerImpression>) -> Unit,
    onInfoIconClicked: () -> Unit,
    clearFiltersAction: () -> Unit,
    onRefreshList: () -> Unit,
    onVerticalSelected: (String) -> Unit,
    formatDistance: (Double?) -> String,
    formatMoney: (Double, Boolean) -> String,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String,
    getVerticalIconUri: suspend (VerticalImageRequest) -> String,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    trackCardImpression: (Boolean, LayoutInfo, PartnerImpression) -> Unit,
    trackVerticalsImpression: (String, Int) -> Unit,
    trackApplicableFiltersImpression: (String, Int) -> Unit,
    gridState: LazyGridState,
    isSearchEnabled: Boolean,
) {
    // The builder's rows drawn here: the restaurants and the carousels among them (the header draws the filters).
    val rows = buildRestaurantListContent(
        displayRestaurants, serpCarouselUiModel, verticals,
        with(restaurantListUiModel) {
            RestaurantCardFilters(
                cyleRexQuery, filterByNameQuery, selectedPrisaFen, otherFilters, displayCuisineTypes, prisaFenThatWereSelected,
                refineScreenFilters, isWithDiscountsFilterSelected, hasDiscountsFilterBeenUsed, sortingTypeSelected,
            )
        },
        cyleRexQuery, LocalContext.current, isFilterPanelVisible, isDeliveryToggleSelected,
        verticalNavigationFeatureVariant in listOf("variant_1", "variant_2"), brazeBanners, false,
        shouldShowSerpPromoBanner, shouldShowSerpPromoHeader, clearFiltersAction,
    ).filter { it is DisplayRestaurant || it is RestaurantCarousel }
    LazyVerticalGrid(
        columns = GridCells.Fixed(integerResource(R.integer.restaurant_list_column_count)),
        state = gridState,
        userScrollEnabled = isListEnabled,
    ) {
        itemsIndexed(
            rows,
            key = { _, row -> if (row is RestaurantCarousel) row.carouselId else (row as DisplayRestaurant).id },
            span = { _, row -> GridItemSpan(if (row is RestaurantCarousel) maxLineSpan else 1) },
        ) { index, row ->
            if (row is RestaurantCarousel) {
                val layout = LayoutInfo(id = row.carouselId, trackingId = row.trackingId)
                cynezo.RestaurantCarousel(
                    restaurantCarousel = row,
                    isDeliveryMode = isDeliveryToggleSelected,
                    isCollectionMode = !isDeliveryToggleSelected,
                    cardMovDeliveryFeeVariant = cardMovDeliveryFeeVariant,
                    getRestaurantCuisineImageUri = getRestaurantCuisineImageUri,
                    formatDistance = formatDistance,
                    formatMoney = formatMoney,
                    handleClickOnCard = { position, clicked ->
                        onRestaurantCardClicked(position, clicked, layout, true, row.isCyneZo, cyleRexQuery.isNotEmpty())
                    },
                    handleListInteraction = handleListInteraction,
                    trackCardImpression = { trackCardImpression(true, layout, it) },
                )
            } else {
                val restaurant = row as DisplayRestaurant
                RestaurantCard(
                    restaurantCardMode = RestaurantCardMode.LIST,
                    index = index,
                    restaurant = restaurant,
                    showLogo = true,
                    showTags = true,
                    showBanner = true,
                    showOffer = true,
                    cardMovDeliveryFeeVariant = cardMovDeliveryFeeVariant,
                    formatDistance = formatDistance,
                    formatMoney = formatMoney,
                    handleClickOnCard = { position, clicked ->
                        onRestaurantCardClicked(
                            position, clicked, RestaurantListLayout, false,
                            cyleRexQuery.isNotEmpty(), restaurantListUiModel.filterByNameQuery.isNotEmpty(),
                        )
                    },
                    trackCardImpression = { trackCardImpression(false, RestaurantListLayout, it) },
                    getRestaurantCuisineImageUri = getRestaurantCuisineImageUri,
                    position = index,
                    gridState = gridState,
                    isSponsoredCard = restaurant.isSponsored,
                    // the filter panel stands beside the list on a tablet only
                    tabletMode = isFilterPanelVisible,
                )
            }
        }
    }
}
