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
import app.restaurantslist.ui.CheekyTuesdayBanner
import app.restaurantslist.ui.RestaurantListUiModel
import app.restaurantslist.ui.SectionHeader
import app.restaurantslist.ui.SectionHeaderData
import app.restaurantslist.ui.buildRestaurantListContent
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.PlaceholderViewType
import com.renvalio.serp.screen.model.models.displaydata.RestaurantCarousel
import com.renvalio.serp.screen.model.models.displaydata.RestaurantListViewType
import com.renvalio.serp.screen.model.models.displaydata.VerticalsCarousel
import com.renvalio.serp.screen.model.models.displaydata.SectionHeader as SectionHeaderRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import dorbenor.DisplayVertical
import kotlinx.collections.immutable.toImmutableList
import obretro.ui.composable.VerticalsCarousel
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
    // The builder's rows drawn here: the verticals, the promo banner, the section headers, the restaurants and the
    // carousels among them (the header draws the filters; no composable of the tree draws the Braze banner carousel).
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
    ).filter { it is DisplayRestaurant || it is RestaurantCarousel || it is SectionHeaderRow || it is PlaceholderViewType || it is VerticalsCarousel }
    LazyVerticalGrid(
        columns = GridCells.Fixed(integerResource(R.integer.restaurant_list_column_count)),
        state = gridState,
        userScrollEnabled = isListEnabled,
    ) {
        itemsIndexed(
            rows,
            key = { _, row -> rowKey(row) },
            span = { _, row -> GridItemSpan(if (row is DisplayRestaurant) 1 else maxLineSpan) },
        ) { index, row ->
            if (row is SectionHeaderRow) {
                SectionHeader(
                    onInfoIconClicked = onInfoIconClicked,
                    clearFiltersAction = clearFiltersAction,
                    sectionHeaderData = SectionHeaderData(
                        row.message.toString(), row.messageClickablePart?.toString(), row.sectionHeaderType, row.showOmnibusIcon,
                    ),
                    showOmnibusIcon = row.showOmnibusIcon,
                )
            } else if (row is PlaceholderViewType) {
                CheekyTuesdayBanner(onBannerClicked = onCheekyTuesdayBannerClicked)
            } else if (row is VerticalsCarousel) {
                VerticalsCarousel(
                    verticals = row.verticals.toImmutableList(),
                    paddingValues = PaddingValues(horizontal = 10.dp),
                    getVerticalIconUri = getVerticalIconUri,
                    onVerticalSelected = onVerticalSelected,
                    trackImpression = trackVerticalsImpression,
                    enabled = isListEnabled,
                )
            } else if (row is RestaurantCarousel) {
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

private fun rowKey(row: RestaurantListViewType): Any = when (row) {
    is RestaurantCarousel -> row.carouselId
    is DisplayRestaurant -> row.id
    is SectionHeaderRow -> "header_${row.sectionHeaderType}"
    else -> row.javaClass.name
}
