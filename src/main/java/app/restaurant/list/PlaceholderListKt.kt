package app.restaurant.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.restaurantslist.R
import app.restaurantslist.ui.RestaurantListHeader
import app.restaurantslist.ui.SectionHeader
import app.restaurantslist.ui.SectionHeaderData
import app.restaurantslist.ui.createDefaultState
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import dorbenor.RestaurantStatus
import restaurantcard.RestaurantCard
import restaurantcard.RestaurantCardMode

/**
 * The search header is drawn only when isLoading is false. isLoading also sets the section
 * header's top padding, and the other flags pass straight through to the header and the cards.
 */
@Composable
fun PlaceholderList(
    isLoading: Boolean,
    isOpen: Boolean,
    modifier: Modifier = Modifier,
    showOpeningTimes: Boolean = false,
    showSearch: Boolean = false,
    showFilter: Boolean = false
) {
    // This is resolved here because stringResource must be called from composable code, and the
    // semantics lambda further down is not composable.
    val placeholderContentDescription = stringResource(R.string.placeholder_list_cd)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(JetTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the search header is left out entirely, so only the section header and
        // the cards appear.
        if (!isLoading) {
            // Every callback is a no-op and every text is empty, so the header can be drawn
            // without a real search state.
            RestaurantListHeader(
                filtersResult = createDefaultState(),
                filterByNameQuery = "",
                cyleRexQuery = "",
                showCyleRexOnly = false,
                showAssistantChat = false,
                isCompact = false,
                isCollapsed = false,
                onCyleRexTextFieldClicked = {},
                onLocalCuisineOrRestaurantSearchTextChanged = {},
                onLocalCuisineOrRestaurantSearchFocusGained = {},
                onLocalCuisineOrRestaurantSearchFocusLost = {},
                onOtherFiltersIconButtonClicked = {},
                onAssistantChatButtonClicked = {},
                onValnoVioClicked = { _: String, _: Int -> },
                seeMoreItemSelected = {},
                handleListInteraction = { _, _ -> },
                trackApplicableFiltersImpression = { _: String, _: Int -> },
                getTopValnoVioImageUri = { null },
                isLightVersion = false,
                hasSearchText = false,
                showOtherFilters = showFilter
            )
        }
        // The count comes from a resource, so it can vary with device configuration. The section
        // header's span reuses the same value so that it always fills exactly one row.
        val columnCount = integerResource(R.integer.restaurant_list_column_count)
        // The same state object is passed to every card. Scrolling is turned off, so the grid
        // shows only what fits on screen.
        val gridState = rememberLazyGridState()
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = columnCount),
            state = gridState,
            userScrollEnabled = false,
        ) {
            // The section header spans the whole row
            item(span = { GridItemSpan(columnCount) }) {
                // The header takes 75% of the row width. Its top padding is 4dp while loading and
                // 2dp otherwise.
                SectionHeader(
                    sectionHeaderData = SectionHeaderData(
                        message = "",
                        messageClickablePart = "",
                        sectionHeaderType = RestaurantStatus.OPEN_RESTAURANTS,
                        showOmnibusIcon = true
                    ),
                    onInfoIconClicked = {},
                    clearFiltersAction = {},
                    showOmnibusIcon = true,
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .padding(top = if (isLoading) 4.dp else 2.dp)
                )
            }
            // These are ten identical cards. Each one gets index and position 0 and a fresh copy
            // of the same sample restaurant.
            items(10) {
                // formatMoney turns a price of 15.0 into "£15.0", because it uses Kotlin's default
                // Double-to-string conversion. isSponsoredCard is taken from showSearch.
                RestaurantCard(
                    restaurantCardMode = RestaurantCardMode.LIST,
                    index = 0,
                    position = 0,
                    restaurant = previewRestaurant(isOpen, showOpeningTimes),
                    showLogo = true,
                    showTags = true,
                    showBanner = true,
                    showOffer = true,
                    isSponsoredCard = showSearch,
                    cardMovDeliveryFeeVariant = "control",
                    formatMoney = { price: Double, _: Boolean ->
                        "£$price"
                    },
                    formatDistance = { "$it miles" },
                    handleClickOnCard = { _: Int, _: DisplayRestaurant -> },
                    trackCardImpression = { _ -> },
                    getRestaurantCuisineImageUri = { "" },
                    modifier = Modifier.clearAndSetSemantics {
                        // clearAndSetSemantics drops the semantics of the card's children.
                        // Accessibility services therefore hear only this placeholder label for
                        // each card, not the sample name, deals or ratings.
                        contentDescription = placeholderContentDescription
                    },
                    gridState = gridState
                )
            }
        }
    }
}

/**
 * The caller's isOpen becomes the collection-open flag, and showOpeningTimes becomes the delivery
 * preorder flag. Delivery is always open. All the other values are the same on every call: one
 * percent deal, three tags, 4.0 stars from 12345 ratings, and a 25–30 minute ETA.
 */
private fun previewRestaurant(isOpenForCollection: Boolean, isPreorderForDelivery: Boolean): DisplayRestaurant {
    return createDisplayRestaurant(
        id = 1, name = "Italian Restaurant", isOpenForDelivery = true,
        isOpenForCollection = isOpenForCollection, isPreorderForDelivery = isPreorderForDelivery,
        cuisinesTypes = "Italian, American, Chinese", deals = listOf(
            Deal(
                offerType = "Percent",
                qualifyingValue = 0.0,
                description = "30% off when you spend £20"
            )
        ),
        tags = listOf(
            Restaurant.Tag(displayName = "BTA Winner"),
            Restaurant.Tag(displayName = "Michelin Star"),
            Restaurant.Tag(displayName = "Tried & Tested")
        ),
        ratingStars = 4.0, numberOfRatings = 12345,
        deliveryEtaMinutesLowerRange = 25, deliveryEtaMinutesUpperRange = 30,
        deliveryCostMinBand = 15.0, deliveryMinimumOrderValueBand = 20.0
    )
}
