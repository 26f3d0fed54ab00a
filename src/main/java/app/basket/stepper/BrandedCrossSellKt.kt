/*
 * Draws a cross-sell section as a titled, horizontally scrolling row of product cards over a
 * clipped backdrop, and reports which cards are visible to a tracking callback. BrandedCrossSell
 * builds the container and title, then hands off to BrandedCrossSellCarousel. The carousel lays
 * out one BrandedCrossSellCard per entry of displayCrossSell.crossSellList, pairing each entry
 * with the itemsUiState entry at the same index. Each card fetches its image URI asynchronously
 * through getDishImageUri and passes the resulting painter to ImageWithIcon. Clicks leave through
 * onClickListener, while visible-range changes and disposal leave through handleListInteraction
 * tagged "xSellPromoted"; small helpers pick the title, padding, clip shape and card minimum
 * width.
 */
package app.basket.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import kotlinx.coroutines.flow.map

import app.basket.DisplayBrandedCrossSell
import app.basket.state.BrandedCrossSellItemUiState
import app.basket.state.BrandedCrossSellUiState
import app.basket2.CrossSellInCarousel
import app.basket2.DomainCrossSellItem
import app.carousel.tracking.CarouselAction
import app.carousel.tracking.CarouselItem
import app.carousel.tracking.CarouselReset
import app.carousel.tracking.CarouselVisibleItems
import app.elevation.JetTheme
import app.imageprovider.DishImageRequest
import app.image.transform.ImageSize
import app.res2.DrawableIds
import app.resources13.StringResourceIds

/**
 * The top padding comes from getStartPadding, which gives 0dp when cross-sell is present and 24dp
 * otherwise, so this works together with getClipShape to change how the section meets what sits
 * above it.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun BrandedCrossSell(
    uiState: BrandedCrossSellUiState,
    getDishImageUri: suspend (DishImageRequest) -> String,
    onClickListener: (CrossSellInCarousel) -> Unit,
    handleListInteraction: (CarouselAction, String, String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getStartPadding(uiState.displayCrossSell.isCrossSellPresent))
            .wrapContentHeight()
            .background(JetTheme.colors.backgroundSurface)
    ) {
        // Clipped backdrop sized to the title and carousel drawn on top of it
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(getClipShape(uiState.displayCrossSell))
                .matchParentSize()
                .background(JetTheme.colors.sectionBackground)
        )
        // The Column alone decides the Box size, and the backdrop copies that size through
        // matchParentSize. The title and carousel start at 32dp while the backdrop is inset 16dp,
        // which leaves 16dp of backdrop showing on each side of the content.
        Column {
            Text(
                modifier = Modifier.padding(start = 32.dp, top = 16.dp),
                text = getBrandedCrossSellTitle(uiState.displayCrossSell.brandTitle),
                color = JetTheme.colors.headingText,
                style = JetTheme.typography.headingStyle
            )

            BrandedCrossSellCarousel(
                uiState,
                getDishImageUri,
                onClickListener,
                handleListInteraction
            )
        }
    }
}

/**
 * A click reports the item together with its index in the carousel, so the listener receives both
 * what was tapped and where it sat in the row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun BrandedCrossSellCard(
    itemUiState: BrandedCrossSellItemUiState,
    item: DomainCrossSellItem,
    position: Int,
    getDishImageUri: suspend (DishImageRequest) -> String,
    onClickListener: (CrossSellInCarousel) -> Unit
) {
    // The URI starts empty and is replaced once getDishImageUri returns; the painter below is
    // rebuilt from whichever value is current.
    var imageUri by remember { mutableStateOf("") }

    val density = LocalDensity.current

    // Keyed on imageUrl, so a new URL cancels any pending lookup and starts a fresh one. The
    // requested size matches the 70x52dp image in ImageWithIcon converted to pixels, for example
    // 140x104px at density 2.0.
    LaunchedEffect(item.imageUrl) {
        val pxWidth = with(density) { 70.dp.roundToPx() }
        val pxHeight = with(density) { 52.dp.roundToPx() }
        val request = DishImageRequest(
            imageSize = ImageSize(pxWidth, pxHeight),
            image = item.imageUrl,
            addBorder = false
        )
        imageUri = getDishImageUri(request)
    }

    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUri)
            .build()
    )

    // The minimum width is 188dp when the item has a non-blank image URL and 156dp otherwise, and
    // the maximum is 296dp.
    Card(
        onClick = {
            onClickListener(CrossSellInCarousel(item, position))
        },
        modifier = Modifier
            .widthIn(min = getImageHeight(item.imageUrl), max = 296.dp)
            .testTag("TAG_BRANDED_CROSS_SELL_CARD"),
        shape = JetTheme.shapes.cardShape,
        backgroundColor = JetTheme.colors.backgroundSurface
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.padding(end = 12.dp)) {
                // Every text line in this column is capped at 174dp and ellipsized to one line,
                // except the initial product info, which has no maxLines.
                Text(
                    modifier = Modifier.requiredWidthIn(min = 0.dp, max = 174.dp),
                    text = item.name,
                    color = JetTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = JetTheme.typography.itemTitleStyle
                )

                // Whether the line appears depends on the flag in itemUiState and not on the
                // content of item.description, so the line can be shown even when the text is
                // empty.
                if (itemUiState.anyHasDescription) {
                    Text(
                        modifier = Modifier.requiredWidthIn(min = 0.dp, max = 174.dp),
                        text = item.description,
                        color = JetTheme.colors.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = JetTheme.typography.descriptionStyle
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The "from" prefix appears only for items whose price varies.
                    if (item.hasVariablePrice) {
                        Text(
                            modifier = Modifier.padding(end = 4.dp),
                            text = stringResource(id = StringResourceIds.from),
                            color = JetTheme.colors.secondaryText,
                            style = JetTheme.typography.captionStyle
                        )
                    }
                    Text(
                        text = itemUiState.formattedPrice,
                        color = JetTheme.colors.primaryText,
                        style = JetTheme.typography.itemTitleStyle
                    )
                }

                if (itemUiState.anyHasInitialProductInfo) {
                    Text(
                        modifier = Modifier
                            .requiredWidthIn(min = 0.dp, max = 174.dp)
                            .testTag("TAG_BRANDED_CROSS_SELL_INITIAL_PRODUCT_INFO"),
                        text = itemUiState.initialProductInfo,
                        color = JetTheme.colors.secondaryText,
                        style = JetTheme.typography.captionStyle
                    )
                }
            }

            ImageWithIcon(
                item,
                painter
            )
        }
    }
}

@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun BrandedCrossSellCarousel(
    uiState: BrandedCrossSellUiState,
    getDishImageUri: suspend (DishImageRequest) -> String,
    onClickListener: (CrossSellInCarousel) -> Unit,
    handleListInteraction: (CarouselAction, String, String) -> Unit
) {
    // The same list state drives the LazyRow and the visibility tracking below.
    val lazyListState = rememberLazyListState()

    LazyRow(
        contentPadding = PaddingValues(start = 32.dp, end = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
        state = lazyListState
    ) {
        // Keys are productIds and must be unique, because lazy lists reject duplicate keys.
        // itemsUiState[index] assumes that list is at least as long as crossSellList.
        itemsIndexed(
            uiState.displayCrossSell.crossSellList,
            key = { index, item -> item.productId },
            contentType = { _, _ -> null }
        ) { index, item ->
            BrandedCrossSellCard(
                uiState.itemsUiState[index],
                item,
                index,
                getDishImageUri,
                onClickListener
            )
        }
    }

    // This lets the long-running collector read the latest uiState without restarting the effect
    // and re-emitting.
    val currentUiState by rememberUpdatedState(uiState)

    // Reports the currently visible cards whenever the visible range changes
    LaunchedEffect(lazyListState) {
        // Each change to the visible items emits their indexes and keys. For example, with cards 0
        // and 1 on screen it emits [CarouselItem(0, key0), CarouselItem(1, key1)]. The String cast
        // relies on the productId key set above.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .map { range -> range.map { itemInfo -> CarouselItem(itemInfo.index, itemInfo.key as String) } }
            .collect { visibleItems ->
                handleListInteraction(CarouselVisibleItems(visibleItems), currentUiState.firstItemTitle(), "xSellPromoted")
            }
    }

    // When the carousel leaves composition, tracking is sent CarouselReset with an empty title.
    DisposableEffect(Unit) {
        onDispose {
            handleListInteraction(CarouselReset, "", "xSellPromoted")
        }
    }
}

@Composable
internal fun ImageWithIcon(
    item: DomainCrossSellItem,
    imagePainter: AsyncImagePainter
) {
    // CenterEnd alignment places the icon over the end side of the image, or on its own when no
    // image is drawn.
    Box(
        modifier = Modifier
            .padding(top = 12.dp, end = 16.dp)
            .wrapContentSize(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The image is skipped for blank URLs, which matches the smaller 156dp minimum card width
        // from getImageHeight.
        if (!item.imageUrl.isBlank()) {
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .clip(JetTheme.shapes.imageShape)
                    .size(70.dp, 52.dp),
                contentScale = ContentScale.Crop
            )
        }
        // The plus icon is always drawn. Its offset moves it 16dp right, cancelling the Box's end
        // padding, and 20dp up, so it overhangs the image's top edge without changing the layout
        // size. Padding inside the 32dp circle leaves 24dp for the vector.
        Icon(
            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_plus),
            contentDescription = null,
            modifier = Modifier
                .offset(x = 16.dp, y = (-20).dp)
                .clip(CircleShape)
                .background(JetTheme.colors.iconBackground)
                .size(32.dp)
                .padding(4.dp)
        )
    }
}

/**
 * Null, empty and whitespace-only titles all fall back to the default string resource.
 */
@Composable
internal fun getBrandedCrossSellTitle(title: String?): String =
    if (title.isNullOrBlank()) {
        stringResource(id = StringResourceIds.branded_cross_sell_default_title)
    } else {
        title
    }

/**
 * The result is used as the card's minimum width in BrandedCrossSellCard.
 */
internal fun getImageHeight(imageUrl: String) =
    if (!imageUrl.isBlank()) {
        188.dp
    } else {
        156.dp
    }

/**
 * When cross-sell is present the backdrop has square top corners and only its bottom corners are
 * rounded; otherwise the theme's section shape applies.
 */
@Composable
internal fun getClipShape(displayBrandedCrossSell: DisplayBrandedCrossSell): Shape =
    if (displayBrandedCrossSell.isCrossSellPresent) {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 16.dp,
            bottomStart = 16.dp
        )
    } else {
        JetTheme.shapes.sectionShape
    }

/**
 * This is sent as the title argument of visibility tracking. It yields an empty string when the
 * list is empty.
 */
private fun BrandedCrossSellUiState.firstItemTitle(): String =
    displayCrossSell.crossSellList.firstOrNull()?.conversationId ?: ""

internal fun getStartPadding(isCrossSellPresent: Boolean) = if (isCrossSellPresent) {
    0.dp
} else {
    24.dp
}
