package app.restaurant.list

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.integerResource
import app.carousel.model.CarouselData
import app.galrotra.ui.BannerImpression
import app.imageprovider.CuisineIconRequest
import app.imageprovider.RestaurantImageRequest
import app.imageprovider.VerticalImageRequest
import app.listing.CarouselItem
import app.promo.PromoCard.SlimPromoBanner
import app.restaurantslist.R
import app.restaurantslist.ui.LayoutInfo
import app.restaurantslist.ui.RestaurantListUiModel
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import dorbenor.DisplayVertical
import restaurantcard.RestaurantCard
import restaurantcard.RestaurantCardMode

/** The main list's layout, as its clicks and impressions are tracked. */
private val RestaurantListLayout = LayoutInfo(id = "restaurant_list", trackingId = "restaurant_list")

/**
 * The populated restaurant list: one card per restaurant of the search, in the grid that
 * [gridState] scrolls (the header above it is the caller's). A card's click and impression are
 * reported as the main list's, not a carousel's, and a click says whether a dish search or a search
 * by name was on.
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
    LazyVerticalGrid(
        columns = GridCells.Fixed(integerResource(R.integer.restaurant_list_column_count)),
        state = gridState,
        userScrollEnabled = isListEnabled,
    ) {
        itemsIndexed(displayRestaurants, key = { _, restaurant -> restaurant.id }) { index, restaurant ->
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
