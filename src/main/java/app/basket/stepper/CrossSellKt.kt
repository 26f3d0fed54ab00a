/*
 * Renders a cross-sell block in Jetpack Compose: a title and a column of tappable product cards
 * drawn over a subtle backdrop. The backdrop's shape and the column's bottom spacing both depend
 * on whether a branded cross sell is present. CrossSell walks the display items and draws a
 * CrossSellCard for each one, pairing it with the item UI state at the same index. It also
 * collects CarouselItem entries and, after composition, passes them to handleListInteraction
 * together with the first item's conversationId and the "xSell" label. Tapping a card passes its
 * domain item straight to clickListener.
 */
package app.basket.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.basket.DisplayCrossSell
import app.basket.state.CrossSellItemUiState
import app.basket.state.CrossSellUiState
import app.basket2.DomainCrossSellItem
import app.carousel.tracking.CarouselItem
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources13.StringResourceIds

/**
 * Component for displaying cross sells.
 */
@Composable
fun CrossSell(
    uiState: CrossSellUiState,
    handleListInteraction: (List<CarouselItem>, String, String) -> Unit,
    clickListener: (DomainCrossSellItem) -> Unit
) {
    // Children of this Box are stacked, so the backdrop drawn first sits underneath the Column,
    // and the outer Box adds the 24dp gap above the block.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .wrapContentHeight()
            .background(color = JetTheme.colors.background)
    ) {
        // Backdrop behind the cards, sized to the content column
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(getClipShape(uiState.displayCrossSell))
                .matchParentSize()
                .background(color = JetTheme.colors.backgroundSubtle)
        )
        // The title comes first and the cards column sits below it.
        Column {
            Text(
                text = getCrossSellTitle(
                    name = uiState.displayCrossSell.title
                ),
                modifier = Modifier
                    .padding(start = 32.dp, top = 16.dp),
                color = JetTheme.colors.contentTitle,
                style = JetTheme.typography.heading
            )

            // The bottom padding comes from getCardSpacing: 4dp when a branded cross sell is
            // present, 24dp otherwise.
            Column(
                modifier = Modifier
                    .padding(top = 12.dp, bottom = getCardSpacing(uiState.displayCrossSell.isBrandedCrossSellPresent)),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The list is created anew on each recomposition, so the SideEffect reports only
                // the items from the current pass.
                val itemsList = mutableListOf<CarouselItem>()
                // itemsUiState is read by the same index as crossSellItems, so it must hold at
                // least as many entries, or the lookup throws IndexOutOfBoundsException.
                uiState.displayCrossSell.crossSellItems.forEachIndexed { index, it ->
                    val trueIndex = index + 1
                    CrossSellCard(
                        itemUiState = uiState.itemsUiState[index],
                        item = it,
                        clickListener = clickListener
                    )
                    // Carousel positions are one-based: the third card is reported with index 3.
                    itemsList.add(
                        CarouselItem(
                           index = trueIndex,
                           id = it.productId
                        )
                    )
                }
                // SideEffect runs after every successful composition of this scope, so
                // handleListInteraction can receive the same list several times.
                SideEffect {
                    handleListInteraction(itemsList, getFirstItemName(uiState), "xSell")
                }
            }
        }
    }
}

/**
 * Draws one card as a Material Surface with three parts in a row: name and optional info, price,
 * and a plus icon. The whole card is the click target.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CrossSellCard(
    itemUiState: CrossSellItemUiState,
    item: DomainCrossSellItem,
    clickListener: (DomainCrossSellItem) -> Unit
) {
    // Keying remember on clickListener and item keeps the same lambda instance until one of them
    // changes, instead of allocating a new onClick on every recomposition.
    val itemClick = remember(clickListener, item) { { clickListener(item) } }
    Surface(
        onClick = itemClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 32.dp,
                end = 32.dp
            )
            .testTag("TAG_CROSS_SELL_CARD"),
        enabled = true,
        shape = JetTheme.shapes.card,
        color = JetTheme.colors.background,
        elevation = 0.dp
    ) {
        // Name, price and add icon
        Row(
            modifier = Modifier
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name column all the width the price and icon leave over, and a
            // long name is cut to one line with an ellipsis.
            Column(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .weight(1f)
            ) {
                Text(
                    text = item.name,
                    modifier = Modifier,
                    color = JetTheme.colors.contentDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = JetTheme.typography.body
                )
                // The info line is shown only when the text has non-whitespace characters.
                if (itemUiState.initialProductInfo.isNotBlank()) {
                    Text(
                        text = itemUiState.initialProductInfo,
                        modifier = Modifier.testTag("TAG_CROSS_SELL_INITIAL_PRODUCT_INFO"),
                        color = JetTheme.colors.contentSubdued,
                        style = JetTheme.typography.caption
                    )
                }
            }
            // Without a weight, the price column takes its natural width.
            Column (
                modifier = Modifier
                    .padding(end = 12.dp)
            ) {
                // Variable-priced items get the "from" label stacked above the formatted price.
                if (item.hasVariablePrice) {
                    Text(
                        text = stringResource(id = StringResourceIds.from),
                        modifier = Modifier,
                        color = JetTheme.colors.contentSubdued,
                        style = JetTheme.typography.label
                    )
                }
                Text(
                    text = itemUiState.formattedPrice,
                    modifier = Modifier,
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.body
                )
            }

            // The icon is decorative and has a null contentDescription. Taps are handled by the
            // surrounding Surface. Because size(32.dp) comes before padding(4.dp), the glyph
            // occupies 24dp inside a 32dp circle.
            Icon(
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_plus),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .clip(CircleShape)
                    .background(color = JetTheme.colors.iconBackground)
                    .size(32.dp)
                    .padding(4.dp)
            )
        }
    }
}

@Composable
fun getClipShape(
    displayCrossSell: DisplayCrossSell
): Shape {
    // With a branded cross sell, only the top corners are rounded, so the backdrop's bottom edge
    // stays square; otherwise the theme's container shape is used.
    return if (displayCrossSell.isBrandedCrossSellPresent) {
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    } else {
        JetTheme.shapes.container
    }
}

/**
 * This is a plain function rather than a composable, so it can be called anywhere a Dp is needed.
 */
fun getCardSpacing(isBrandedCrossSellPresent: Boolean): Dp {
    return if (isBrandedCrossSellPresent) {
        4.dp
    } else {
        24.dp
    }
}

private fun getFirstItemName(
    uiState: CrossSellUiState
): String {
    // Returns an empty string when there are no items or when the first item's conversationId is
    // null.
    return uiState.displayCrossSell.crossSellItems.firstOrNull()?.conversationId.orEmpty()
}

@Composable
fun getCrossSellTitle(
    name: String?
): String {
    // A null, empty or whitespace-only name such as "   " falls back to the default title
    // resource; any other name is returned as given.
    return if (name.isNullOrBlank()) {
        stringResource(id = StringResourceIds.cross_sell_default_title)
    } else {
        name
    }
}
