/*
 * Holds two stored composable lambdas that are created once, when the object is first used. One
 * renders a BasketItemWithStepper with a fixed sample state and callbacks that do nothing. The
 * other draws a themed age-limit icon with a test tag.
 */
package app.basket.stepper

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.basket.state.BasketItemWithStepperUiState
import app.elevation.JetTheme
import app.res2.DrawableIds
import com.renvalio.utilities.text.TextResource

@Suppress("ktlint:standard:property-naming")
object BasketItemWithStepperComposableSingletons {
    /**
     * Reading this property always returns the same lambda instance. No state is passed in, so
     * every call renders identical content.
     */
    val `lambda-2`:
        @Composable
        () -> Unit =
            @Composable {
                // The sample item has itemId 4 and quantity 1, with one offer and three detail
                // lines. Both isAgeRestricted and shouldShowNotes are true, so its age and notes
                // paths are switched on. All seven callbacks are empty, so taps and stepper
                // presses change nothing.
                BasketItemWithStepper(
                    basketItemWithStepperUiState =
                    BasketItemWithStepperUiState(
                        itemName = "Chicken with alcohol",
                        itemPrice = "10$",
                        offers = listOf(Pair(TextResource.simple("Special Offer"), "-1$")),
                        details = listOf("tomato sauce", "bbq sauce", "cheese sauce"),
                        extraDetails = TextResource.simple("+ 2 more"),
                        itemId = 4,
                        quantity = 1,
                        isAgeRestricted = true,
                        shouldShowNotes = true,
                        notesPillText = TextResource.simple("Please remove the onions and pickles "),
                    ),
                    itemOnClick = {},
                    onDecrease = {},
                    onIncrease = {},
                    minusPill = {},
                    plusPill = {},
                    onBasketItemImageDeleteClicked = {},
                    modifier = Modifier,
                )
            }

    /**
     * The lambda takes a String but its body never reads it, so every argument gives the same
     * icon.
     */
    val `lambda-1`:
        @Composable
        (String) -> Unit =
            @Composable {
                // The icon is sized to 32dp and tinted with the theme's primary content colour.
                // The test tag lets UI tests find it.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_pie_agelimit_over_18_filled),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .testTag("TAG_BASKET_ITEM_AGE_RESTRICTED_ICON"),
                    tint = JetTheme.colors.contentPrimary,
                )
            }
}
