/*
 * Renders the image area of a restaurant card: an availability banner above a fixed-height box
 * that stacks a cuisine photo, the restaurant logo, partner tags, a premier badge and, for offline
 * restaurants, a white wash. The cuisine photo URI comes from the supplied suspend lambda, which
 * is given pixel dimensions derived from card mode, screen width, tablet orientation and grid
 * column count. Coil then loads that URI, falling back to one of four colored drawables chosen
 * from the restaurant id. When showPlaceholder is set, both images become light-gray color
 * painters. Shimmer follows either the async painter's loading state or LocalShowPlaceholder.
 */
package restaurantcard

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import cuisineplaceholders.R as CuisinePlaceholderR
import app.elevation.JetTheme
import checkout.customerdetails.ui.LocalShowPlaceholder
import iconography.R as IconographyR
import app.imageprovider.RestaurantImageRequest
import app.image.transform.ImageSize
import restaurantslist.R

@Composable
internal fun CardImageSection(
    headerFlag: Boolean,
    tabletMode: Boolean,
    restaurantCardMode: RestaurantCardMode,
    restaurant: DisplayRestaurant,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String,
    showPlaceholder: Boolean = false,
) {
    // The banner sits above the box, so it adds height outside the fixed card-mode size instead of
    // overlapping the image.
    Column {
        AvailabilityBanner(restaurant, headerFlag)
        // Box children draw in declaration order. The cuisine image is therefore the bottom layer,
        // and the offline overlay, declared last, also covers the logo, tags and badge.
        Box(modifier = Modifier.applyCardModeSize(restaurantCardMode)) {
            CuisineImage(
                modifier = Modifier.align(Alignment.Center),
                cardMode = restaurantCardMode,
                restaurant = restaurant,
                showPlaceholder = showPlaceholder,
                tabletMode = tabletMode,
                getRestaurantCuisineImageUri = getRestaurantCuisineImageUri,
            )
            RestaurantLogo(
                modifier = Modifier.align(Alignment.BottomStart),
                restaurant = restaurant,
                showPlaceholder = showPlaceholder,
                size = 48,
            )
            RestaurantTags(
                modifier = Modifier.align(Alignment.TopStart),
                cardMode = restaurantCardMode,
                restaurant = restaurant,
            )
            RestaurantLocalLegendImage(
                modifier = Modifier.align(Alignment.TopEnd),
                cardMode = restaurantCardMode,
                restaurant = restaurant,
            )
            // The overlay fills only this box, so the availability banner above it stays at full
            // opacity.
            if (restaurant.isOffline) {
                // Half-transparent overlay drawn over the whole card image
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .background(Color.White),
                )
            }
        }
    }
}

@Composable
private fun CuisineImage(
    modifier: Modifier,
    cardMode: RestaurantCardMode,
    restaurant: DisplayRestaurant,
    showPlaceholder: Boolean,
    tabletMode: Boolean,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String,
) {
    // Reading this state inside the request builder below makes the composable recompose with the
    // fetched URI once the effect assigns it.
    var cuisineImageUri by remember { mutableStateOf("") }

    val localDensity = LocalDensity.current
    val configuration = LocalConfiguration.current

    // In placeholder mode the async painter is never created, so no image load starts, but the
    // LaunchedEffect below still runs and fetches the URI.
    val paintState = if (showPlaceholder) {
        ColorPainter(Color.LightGray)
    } else {
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(cuisineImageUri)
                .error(getErrorDrawableResId(restaurant.id))
                .crossfade(true)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentScale = ContentScale.Crop,
        )
    }
    // Read during composition because integerResource is composable; the coroutine below uses this
    // captured value.
    val gridColumnCount = integerResource(R.integer.restaurant_list_column_count)

    // Keyed only on restaurant.id. A change of card mode, tablet mode, orientation or column count
    // alone does not re-request the URI, because the effect keeps the density and configuration
    // captured when it launched.
    LaunchedEffect(restaurant.id) {
        cuisineImageUri = getRestaurantCuisineImageUri(
            RestaurantImageRequest(
                size = ImageSize(
                    width = with(localDensity) {
                        // The Dp width is converted to pixels with the current density. For
                        // example, a CAROUSEL card at density 2.0 asks for 560 x 280 px.
                        getCardImageWidth(
                            cardMode,
                            configuration,
                            tabletMode,
                            gridColumnCount,
                        ).roundToPx()
                    },
                    height = with(localDensity) { getCardImageHeight(cardMode).roundToPx() },
                ),
                restaurantId = restaurant.id,
                primaryCuisine = getFirstCuisine(restaurant),
                templateUrl = restaurant.banner,
            ),
        )
    }

    val contentScale = ContentScale.Crop
    // The caller's alignment modifier is combined with the card-mode size, so the image fills the
    // same area as its parent box.
    val sized = modifier.applyCardModeSize(cardMode)

    // Shimmer while the image painter has nothing to show yet
    val isShimmerVisible = paintState.isImagePainterUnavailable() || LocalShowPlaceholder.current
    // With showPlaceholder the painter is a ColorPainter, so isImagePainterUnavailable returns
    // false and only LocalShowPlaceholder can turn the shimmer on.
    Image(
        painter = paintState,
        contentDescription = null,
        modifier = sized.placeholder(
            visible = isShimmerVisible,
            highlight = PlaceholderHighlight.shimmer(),
        ),
        contentScale = contentScale,
    )
}

@Composable
private fun RestaurantLogo(
    modifier: Modifier,
    restaurant: DisplayRestaurant,
    showPlaceholder: Boolean,
    size: Int,
) {
    val painter = if (showPlaceholder) {
        ColorPainter(Color.LightGray)
    } else {
        // The same logo drawable is shown while loading and on failure, so the logo slot is never
        // blank once the request starts.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(restaurant.logo)
                .placeholder(IconographyR.drawable.iconography_jet_restaurant_logo_placeholder)
                .error(IconographyR.drawable.iconography_jet_restaurant_logo_placeholder)
                .crossfade(true)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentScale = ContentScale.Fit,
        )
    }
    // Modifier order sets the layout: padding comes first and lies outside the border, while
    // border, clip and background wrap only the sized area. A size of 48 gives a 48dp logo inside
    // a 72dp footprint.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .padding(12.dp)
            .border(1.dp, JetTheme.colors.logoBorder, JetTheme.shapes.logo)
            .clip(JetTheme.shapes.logo)
            .background(JetTheme.colors.logoBackground)
            .size(size.dp),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun PartnerTagSponsored(
    padding: PaddingValues,
    backgroundColor: Color,
    textColor: Color,
) {
    Surface(
        shape = JetTheme.shapes.badge,
        color = backgroundColor,
    ) {
        // The placeholder modifier comes before padding, so the shimmer covers the label together
        // with its horizontal padding.
        Text(
            text = stringResource(R.string.restaurant_card_sponsored),
            modifier = Modifier
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .padding(padding),
            color = textColor,
            style = JetTheme.typography.tagLabel,
        )
    }
}

@Composable
private fun PartnerTagWeldeTor(
    padding: PaddingValues,
    textId: Int,
    restaurant: DisplayRestaurant,
    backgroundColor: Color,
) {
    Surface(
        shape = JetTheme.shapes.badge,
        color = backgroundColor,
    ) {
        // Same layout as the sponsored tag, but the text comes from the caller's resource id and
        // the color is fixed. The test tag embeds the restaurant name so each card's stamp-card
        // tag can be found separately.
        Text(
            text = stringResource(textId),
            modifier = Modifier
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .padding(padding)
                .testTag("stamp_card_offer_${restaurant.name}"),
            color = JetTheme.colors.weldeTorText,
            style = JetTheme.typography.tagLabel,
        )
    }
}

@Composable
private fun RestaurantLocalLegendImage(
    modifier: Modifier,
    cardMode: RestaurantCardMode,
    restaurant: DisplayRestaurant,
) {
    // Both conditions must hold: a premier restaurant in CAROUSEL mode gets no badge. The surface
    // itself has empty content and shows only its themed background and border.
    if (cardMode == RestaurantCardMode.LIST && restaurant.isPremier) {
        Surface(
            modifier = modifier.padding(12.dp),
            shape = JetTheme.shapes.logo,
            color = JetTheme.colors.localLegendBackground,
            border = BorderStroke(1.dp, JetTheme.colors.localLegendBorder),
        ) {}
    }
}

@Composable
private fun RestaurantTags(
    modifier: Modifier,
    cardMode: RestaurantCardMode,
    restaurant: DisplayRestaurant,
) {
    val padding = 12.dp
    // clearAndSetSemantics removes the tag texts from the accessibility tree, so screen readers do
    // not announce them.
    Column(
        modifier = modifier
            .padding(padding)
            .clearAndSetSemantics {},
        horizontalAlignment = Alignment.Start,
    ) {
        if (restaurant.hasWeldeTor()) {
            PartnerTagWeldeTor(
                padding = PaddingValues(horizontal = 4.dp),
                textId = R.string.stamp_card_badge_text,
                restaurant = restaurant,
                backgroundColor = JetTheme.colors.weldeTorBackground,
            )
        }

        // The 4dp spacer is emitted together with the sponsored tag whether or not the WeldeTor
        // tag is present above it. Sponsored tags appear only in LIST mode.
        if (restaurant.isSponsored && cardMode == RestaurantCardMode.LIST) {
            Spacer(modifier = Modifier.height(4.dp))
            PartnerTagSponsored(
                padding = PaddingValues(horizontal = 4.dp),
                backgroundColor = JetTheme.colors.sponsoredBackground,
                textColor = JetTheme.colors.sponsoredText,
            )
        }
    }
}

/**
 * These heights must stay equal to getCardImageHeight, so that the image size requested from the
 * lambda matches the area it is drawn into.
 */
private fun Modifier.applyCardModeSize(cardMode: RestaurantCardMode): Modifier = when (cardMode) {
    RestaurantCardMode.LIST -> fillMaxWidth().height(190.dp)
    RestaurantCardMode.CAROUSEL -> fillMaxWidth().height(140.dp)
}

private fun getCardImageHeight(cardMode: RestaurantCardMode): Dp = when (cardMode) {
    RestaurantCardMode.LIST -> 190.dp
    RestaurantCardMode.CAROUSEL -> 140.dp
}

private fun getCardImageWidth(
    cardMode: RestaurantCardMode,
    configuration: Configuration,
    tabletMode: Boolean,
    gridColumnCount: Int,
): Dp = when (cardMode) {
    // Example: on a tablet in portrait with screenWidthDp 800 and 2 grid columns, the width is 800
    // × 0.65 / 2 = 260dp. On a phone with 1 column it is the full screen width.
    RestaurantCardMode.LIST ->
        (configuration.screenWidthDp * getColumnWidthFraction(configuration, tabletMode, gridColumnCount)).dp
    // Carousel cards use a fixed width regardless of screen, tablet mode or column count.
    RestaurantCardMode.CAROUSEL -> 280.dp
}

// Picks one of the cuisine placeholders based on the restaurant id
@Composable
private fun getErrorDrawableResId(seed: Long): Int {
    val placeholders = listOf(
        CuisinePlaceholderR.drawable.restaurant_cuisine_placeholder_orange,
        CuisinePlaceholderR.drawable.restaurant_cuisine_placeholder_green,
        CuisinePlaceholderR.drawable.restaurant_cuisine_placeholder_pink,
        CuisinePlaceholderR.drawable.restaurant_cuisine_placeholder_blue,
    )
    // Example: restaurant id 10 gives 10 % 4 = 2, selecting the pink drawable. The same id always
    // maps to the same color.
    return placeholders[seed.toInt() % placeholders.size]
}

/**
 * The share of screen width for the list is split evenly between the grid columns.
 */
private fun getColumnWidthFraction(
    configuration: Configuration,
    tabletMode: Boolean,
    gridColumnCount: Int,
): Float = getScreenWidthFraction(configuration, tabletMode) / gridColumnCount

/**
 * Phones, and tablets in an orientation other than portrait or landscape, use the full screen
 * width.
 */
private fun getScreenWidthFraction(configuration: Configuration, tabletMode: Boolean): Float = when {
    tabletMode && configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> 0.65f
    tabletMode && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> 0.75f
    else -> 1.0f
}

/**
 * Example: "Pizza, Italian" yields "Pizza". A string without a comma is returned whole, trimmed.
 */
private fun getFirstCuisine(restaurant: DisplayRestaurant): String =
    restaurant.cuisineTypes.split(",")?.get(0)?.trim() ?: ""

/**
 * True if any deal has the exact type "WeldeTor"; the match is case-sensitive.
 */
private fun DisplayRestaurant.hasWeldeTor(): Boolean = deals
    .firstOrNull { it.offerType == "WeldeTor" } != null

/**
 * Only Loading and Empty count as unavailable. Success and Error states end the shimmer, so the
 * error drawable is shown without it. Non-async painters never count as unavailable.
 */
private fun Painter.isImagePainterUnavailable(): Boolean =
    this is AsyncImagePainter &&
            (state is AsyncImagePainter.State.Loading ||
                    state is AsyncImagePainter.State.Empty)
