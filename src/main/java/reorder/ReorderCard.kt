/*
 * Draws one fixed-width restaurant card that shows an image section and a content section side by
 * side in a single clickable row. Tapping the card sends its list position and restaurant to
 * handleClickOnCard, unless the card is closed. ScrollableImpression watches the given
 * LazyListState and hands back an id and position, which become a PartnerImpression carrying the
 * restaurant's sponsorship flag and delivery bands for trackCardImpression.
 */
package reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.restaurant.list.PartnerImpression
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import jet.ui.compose.ScrollableImpression
import resources.R
import restaurantcard.DefaultEnabled

/**
 * isClosed turns off the click and is also the value descendants read from DefaultEnabled; with no
 * lazyListState argument, each card remembers its own new state instead of the list's.
 */
@Composable
fun ReorderCard(
    position: Int,
    restaurant: DisplayRestaurant,
    showDistance: Boolean,
    formatDistance: (Double) -> String,
    handleClickOnCard: (Int, DisplayRestaurant) -> Unit,
    trackCardImpression: (PartnerImpression) -> Unit,
    isClosed: Boolean = false,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    // Every composable below, including both card sections, reads DefaultEnabled as the isClosed
    // value given here.
    CompositionLocalProvider(DefaultEnabled provides isClosed) {
        // Resolved here because stringResource must run in composable scope, not inside the
        // clickable lambda; it becomes the accessibility click label.
        val contentDescription = stringResource(R.string.restaurant_card_click_label_cd)

        // With 10dp padding on each side, each card takes 340dp of width in total.
        Card(
            modifier =
                Modifier
                    .padding(
                        start = 10.dp,
                        end = 10.dp,
                        bottom = 16.dp,
                    )
                    .width(320.dp),
            shape = JetTheme.shapes.medium,
        ) {
            // Merging descendants makes the image and text one accessibility node; clip comes
            // before clickable so the press feedback stays inside the rounded shape.
            Row(
                modifier =
                    Modifier
                        .testTag("reorder_card_node_tag")
                        .semantics(mergeDescendants = true) { }
                        .background(JetTheme.colors.background)
                        .clip(JetTheme.shapes.medium)
                        .clickable(
                            enabled = !isClosed,
                            onClickLabel = contentDescription,
                        ) {
                            // Runs only while isClosed is false, because clickable is disabled
                            // otherwise.
                            handleClickOnCard(position, restaurant)
                        },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CardImageSection(
                    restaurant = restaurant,
                )
                // Placed after the image in the Start-arranged row; showDistance and
                // formatDistance are passed straight through to this section.
                CardContentSection(
                    restaurant = restaurant,
                    showDistance = showDistance,
                    formatDistance = formatDistance,
                )
                // Reports an impression once the card is visible in the list
                ScrollableImpression(
                    restaurantId = restaurant.id,
                    position = position,
                    lazyListState = lazyListState,
                ) { restaurantId, position ->
                    trackCardImpression(
                        PartnerImpression(
                            isSponsored = restaurant.isSponsored,
                            position = position,
                            restaurantId = restaurantId,
                            deliveryMinimumOrderValueBand = restaurant.deliveryMinimumOrderValueBand,
                            deliveryCostMinBand = restaurant.deliveryCostMinBand,
                            deliveryCostMaxBand = restaurant.deliveryCostMaxBand,
                        ),
                    )
                }
            }
        }
    }
}
