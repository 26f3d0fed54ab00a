/*
 * Draws one restaurant card and hands its impression data to a tracking callback. RestaurantCard
 * builds a clickable column holding an image section and a content section. The mode helpers at
 * the end of the file size and pad that column, so LIST and CAROUSEL cards differ in width and
 * outer padding. isDisabled turns off the click and is also published through DefaultEnabled to
 * everything inside. Impression tracking sits beside the column and is driven by the grid or
 * carousel state that matches the mode.
 */
package restaurantcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import app.imageprovider.RestaurantImageRequest
import jet.ui.compose.ScrollableImpression
import app.resources12.Strings
import app.elevation.AppTheme
import app.restaurant.list.PartnerImpression

/**
 * Readers outside any provider get false. Because it is static, providing a new value recomposes
 * the whole provided content.
 */
val DefaultEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/**
 * index goes to the click handler, while position (default 0) goes to impression tracking. Only
 * the lazy state that matches the mode is read.
 */
@Composable
internal fun RestaurantCard(
    restaurantCardMode: RestaurantCardMode,
    index: Int,
    restaurant: DisplayRestaurant,
    showLogo: Boolean,
    showTags: Boolean,
    showBanner: Boolean,
    showOffer: Boolean,
    cardMovDeliveryFeeVariant: String,
    formatDistance: (Double) -> String,
    formatMoney: (fee: Double, isWhole: Boolean) -> String,
    handleClickOnCard: (Int, DisplayRestaurant) -> Unit,
    trackCardImpression: (PartnerImpression) -> Unit,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String,
    modifier: Modifier = Modifier,
    position: Int = 0,
    gridState: LazyGridState = rememberLazyGridState(),
    carouselState: LazyListState = rememberLazyListState(),
    isSponsoredCard: Boolean = false,
    isDisabled: Boolean = false,
    tabletMode: Boolean = false
) {
    // Any composable called in this block can read isDisabled through DefaultEnabled.
    CompositionLocalProvider(DefaultEnabled provides isDisabled) {
        val cardOnClickLabel = stringResource(Strings.restaurant_card_click_label_cd)

        // Padding comes before shadow, background and clickable, so the card is drawn and tapped
        // inside it. A LIST card in a 360dp parent shows 340dp wide. Merged semantics give screen
        // readers one node that carries the click label.
        Column(
            modifier = modifier
                .applyCardSize(restaurantCardMode)
                .padding(
                    horizontal = restaurantCardMode.getCardHorizontalPadding(),
                    vertical = restaurantCardMode.getCardVerticalPadding()
                )
                .shadow(
                    elevation = 2.dp,
                    shape = AppTheme.shapes.card
                )
                .background(AppTheme.colors.cardBackground)
                .clickable(
                    onClickLabel = cardOnClickLabel,
                    enabled = !isDisabled,
                    onClick = {
                        handleClickOnCard(index, restaurant)
                    }
                )
                .semantics(mergeDescendants = true) {}
                .testTag("restaurant_card")
        ) {
            CardImageSection(
                headerFlag = showBanner,
                tabletMode = tabletMode,
                restaurantCardMode = restaurantCardMode,
                restaurant = restaurant,
                getRestaurantCuisineImageUri = getRestaurantCuisineImageUri
            )

            // Flags are renamed on the way in: showLogo becomes showDetails, showTags becomes
            // showRating and showOffer becomes showFees. Above, showBanner arrives as headerFlag.
            CardContentSection(
                restaurantCardMode = restaurantCardMode,
                restaurant = restaurant,
                cardMovDeliveryFeeVariant = cardMovDeliveryFeeVariant,
                showDetails = showLogo,
                showRating = showTags,
                showFees = showOffer,
                formatDistance = formatDistance,
                formatMoney = formatMoney
            )
        }

        // This runs outside the column but inside the provider. The callback takes the returned id
        // and position, adds the sponsored flag and delivery bands, and passes them to
        // trackCardImpression as a PartnerImpression.
        ScrollableImpression(
            item = restaurant.id,
            index = position,
            lazyState = if (restaurantCardMode == RestaurantCardMode.LIST) gridState else carouselState
        ) { id, impressionPosition ->
            trackCardImpression(
                PartnerImpression(
                    isPromoted = restaurant.isSponsored,
                    position = impressionPosition,
                    id = id,
                    minimumOrderValue = restaurant.deliveryMinimumOrderValueBand,
                    deliveryFeeMin = restaurant.deliveryCostMinBand,
                    deliverFeeMax = restaurant.deliveryCostMaxBand
                )
            )
        }
    }
}

/**
 * LIST cards get 10dp horizontal and 15dp vertical padding, and CAROUSEL cards get none.
 */
private fun RestaurantCardMode.getCardHorizontalPadding(): Dp {
    return when (this) {
        RestaurantCardMode.LIST -> 10.dp
        RestaurantCardMode.CAROUSEL -> 0.dp
    }
}

private fun RestaurantCardMode.getCardVerticalPadding(): Dp {
    return when (this) {
        RestaurantCardMode.LIST -> 15.dp
        RestaurantCardMode.CAROUSEL -> 0.dp
    }
}

/**
 * LIST fills the offered width, and CAROUSEL is fixed at 320dp.
 */
private fun Modifier.applyCardSize(mode: RestaurantCardMode): Modifier {
    return when (mode) {
        RestaurantCardMode.LIST -> this.fillMaxWidth()
        RestaurantCardMode.CAROUSEL -> this.width(320.dp)
    }
}
