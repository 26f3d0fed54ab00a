/*
 * Renders one basket row in Compose: a card with the item name and price, any offers, item
 * details, an optional notes pill and an optional quantity stepper, wrapped in a swipe-to-dismiss
 * container. BasketItemWithStepper owns the DismissState. A confirmed swipe calls
 * removeSwipedItemClickListener, then a LaunchedEffect resets the state, so the row itself never
 * leaves the screen here; taking the item out of the list is up to whoever supplies the data.
 * DismissBackground reads the same state to paint the area behind the sliding row. All visible
 * content comes from BasketItemWithStepperUiState, and every callback is handed down unchanged.
 */
package app.basket.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.basket.state.BasketItemWithStepperUiState
import com.renvalio.menu.ui.adapter.composable.PieIcons
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.asString
import menu.ui.composable.BasketItemDetails
import icons.R
import app.menu.shimmer.QuantityStepper
import stepperstyle.StepperSize
import app.elevation.JetSpacings
import app.elevation.JetTheme

@Composable
fun BasketItemWithStepper(
    data: BasketItemWithStepperUiState,
    removeListener: () -> Unit,
    removeSwipedItemClickListener: () -> Unit,
    clickListener: () -> Unit,
    notesClickListener: () -> Unit,
    onCounterIncreaseListener: (productId: Int) -> Unit,
    onCounterDecreaseListener: (productId: Int) -> Unit,
    modifier: Modifier = Modifier,
    showStepper: Boolean = true
) {
    // confirmStateChange runs when a swipe passes the dismiss threshold. Returning true lets the
    // state settle on that dismissed value, while false snaps it back to Default without firing
    // the callback.
    val dismissState = rememberDismissState(
        confirmStateChange = {
            if (it == DismissValue.DismissedToStart || it == DismissValue.DismissedToEnd) {
                // Fires synchronously inside the confirm check, before the state has moved to the
                // dismissed value.
                removeSwipedItemClickListener()
                true
            } else {
                false
            }
        }
    )
    // Swipe the row back once it has been dismissed
    LaunchedEffect(key1 = dismissState.currentValue) {
        // The effect is keyed on currentValue, so it runs again after reset() brings the value
        // back to Default. This check makes that second run a no-op instead of another reset.
        if (dismissState.currentValue != DismissValue.Default) {
            dismissState.reset()
        }
    }
    // Only EndToStart is allowed, so the row can be swiped only from its end edge toward its start
    // edge, which is right-to-left in a left-to-right layout.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(
            DismissDirection.EndToStart
        ),
        dismissContent = {
            BasketItemWithStepperContent(
                data = data,
                showStepper = showStepper,
                clickListener = clickListener,
                removeListener = removeListener,
                notesClickListener = notesClickListener,
                onCounterIncreaseListener = onCounterIncreaseListener,
                onCounterDecreaseListener = onCounterDecreaseListener
            )
        },
        background = {
            DismissBackground(dismissState = dismissState)
        },
        modifier = modifier
    )
}

/**
 * Holds the card layout without any swipe handling, so it can be placed on its own when swiping is
 * not wanted.
 */
@Composable
fun BasketItemWithStepperContent(
    data: BasketItemWithStepperUiState,
    showStepper: Boolean,
    clickListener: () -> Unit,
    removeListener: () -> Unit,
    notesClickListener: () -> Unit,
    onCounterIncreaseListener: (productId: Int) -> Unit,
    onCounterDecreaseListener: (productId: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding in the chain, so taps on the padded margin also trigger
    // clickListener.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(JetTheme.colors.containerDefault)
            .clickable { clickListener() }
            .padding(
                horizontal = JetSpacings.large.size,
                vertical = JetSpacings.medium.size,
            ),
    ) {
        NameAndPriceContent(data)
        OffersContent(offers = data.offers)

        // The details column takes all remaining width through weight(1f), so the stepper keeps
        // its own width and sits at the end.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Bottom spacing depends on what follows: medium when the notes pill is drawn
                // underneath, otherwise only xxxs.
                BasketItemDetails(
                    data = data.details,
                    price = data.extraDetails.asString(),
                    modifier = Modifier.padding(
                        end = JetSpacings.small.size,
                        bottom = (if (data.shouldShowNotes) JetSpacings.medium else JetSpacings.xxxs).size
                    )
                )
                if (data.shouldShowNotes) {
                    NotesContent(data.notesPillText, Modifier, notesClickListener)
                }
            }

            // With showStepper false, neither the spacer nor the stepper is emitted, and the
            // details column fills the whole row.
            if (showStepper) {
                // Padding on every side of an empty Spacer gives it a width of twice small.size,
                // for example 16 dp if small is 8 dp.
                Spacer(modifier = Modifier.padding(JetSpacings.small.size))
                // The increase, decrease and remove callbacks are passed through as they are, so
                // the Int each one receives is whatever QuantityStepper supplies.
                QuantityStepper(
                    StepperSize.SMALL,
                    data.quantity,
                    Modifier.testTag("TAG_BASKET_ITEM_STEPPER_STEPPER"),
                    enabled = true,
                    onIncrease = onCounterIncreaseListener,
                    onDecrease = onCounterDecreaseListener,
                    onRemove = removeListener
                )
            }
        }
    }
}

@Composable
fun DismissBackground(
    dismissState: DismissState,
    modifier: Modifier = Modifier
) {
    // dismissDirection is null while the row is at rest, which falls to the else branch. The error
    // colour appears only during an end-to-start drag.
    val color = when (dismissState.dismissDirection) {
        DismissDirection.EndToStart -> JetTheme.colors.containerError
        else -> Color.Unspecified
    }
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(color),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is placed at the end of the row, the edge that is uncovered first when the
        // content slides toward the start.
        Image(
            painter = painterResource(R.drawable.ic_pie_functionality_trash),
            contentDescription = null,
            modifier = Modifier
                .padding(end = JetSpacings.large.size)
                .size(20.dp),
            colorFilter = ColorFilter.tint(JetTheme.colors.contentInverse)
        )
    }
}

@Composable
private fun NameAndPriceContent(data: BasketItemWithStepperUiState, modifier: Modifier = Modifier) {
    // itemNamePadding is a plain number from the UI state, converted to dp here.
    Row(
        modifier = modifier.padding(bottom = data.itemNamePadding.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When isAgeRestricted is set, the name is followed by an inline placeholder. Its id must
        // equal the key in inlineContentMap, or nothing is drawn in that slot.
        val annotatedString = buildAnnotatedString {
            append(data.itemName)
            if (data.isAgeRestricted) {
                appendInlineContent(id = "inlineContent", alternateText = "[icon]")
            }
        }
        // The placeholder is 24 sp square, so the icon grows and shrinks with the text size, and
        // TextCenter lines it up with the middle of the text line.
        val inlineContentMap = mapOf(
            "inlineContent" to InlineTextContent(
                Placeholder(
                    width = 24.sp,
                    height = 24.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                ),
                children = {
                    Icon(
                        painter = PieIcons.ageRestricted(),
                        contentDescription = null,
                        tint = JetTheme.colors.errorWarning
                    )
                }
            )
        )

        // weight(1f) gives the name all width left over after the price, so a long name wraps
        // instead of pushing the price out of the row.
        Text(
            text = annotatedString,
            inlineContent = inlineContentMap,
            modifier = Modifier
                .weight(1f)
                .testTag("TAG_BASKET_ITEM_STEPPER_NAME"),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.bodyStrong
        )
        // itemPrice is shown exactly as given, with no formatting applied here.
        Text(
            text = data.itemPrice,
            modifier = Modifier
                .padding(start = JetSpacings.small.size)
                .testTag("TAG_BASKET_ITEM_STEPPER_PRICE"),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.bodyDefault
        )
    }
}

@Composable
private fun NotesContent(
    resource: TextResource,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The border is drawn before the padding, so it encloses the padding. Because clickable comes
    // after the padding, only the inner icon and text area responds to taps.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = JetTheme.colors.borderDefault,
                shape = JetTheme.shapes.pill
            )
            .padding(horizontal = JetSpacings.small.size, vertical = 6.dp)
            .wrapContentWidth()
            .clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_pie_documents_document)),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = JetSpacings.small.size),
            tint = JetTheme.colors.contentSubdued
        )
        // The note is capped at 142 dp on a single line and ends in an ellipsis when it is longer.
        Text(
            text = resource.asString(),
            modifier = Modifier.widthIn(max = 142.dp),
            color = JetTheme.colors.contentSubdued,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = JetTheme.typography.captionDefault
        )
    }
}

@Composable
private fun OffersContent(
    offers: List<Pair<TextResource, String>>,
    modifier: Modifier = Modifier
) {
    // Emits one Row per offer straight into the caller's Column, and nothing at all for an empty
    // list. The same modifier is applied to every row.
    for (offer in offers) {
        Row(
            modifier = modifier
                .padding(bottom = JetSpacings.xs.size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted group holds the icon and the offer name, which is resolved from a
            // TextResource. The offer price, the pair's second value, is shown as-is at the end.
            Row(modifier = Modifier.weight(1f)) {
                // The size is fixed at 20 dp before the circle background, and the inner xxs
                // padding comes after it, so the glyph is drawn smaller inside the coloured
                // circle.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_pie_benefits_offer),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = JetSpacings.xs.size)
                        .size(20.dp)
                        .background(JetTheme.colors.containerOffer, CircleShape)
                        .padding(JetSpacings.xxs.size),
                    tint = JetTheme.colors.contentDefault
                )

                Text(
                    text = offer.first.asString(),
                    modifier = Modifier.testTag("TAG_BASKET_ITEM_STEPPER_OFFER_NAME"),
                    color = JetTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                    style = JetTheme.typography.captionStrong
                )
            }

            Text(
                text = offer.second,
                modifier = Modifier
                    .padding(start = JetSpacings.small.size)
                    .testTag("TAG_BASKET_ITEM_STEPPER_OFFER_PRICE"),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.bodyDefault
            )
        }
    }
}
