/*
 * Renders one toggleable cuisine filter tile with an image area, an animated check badge when
 * selected, and a one-line name below it. FilterTile reads selection from the DisplayCuisineType
 * for both the toggle and the accessibility text, and passes the index down so background colour
 * and pattern cycle by position over the same six slots. FilterImage resolves the image URI
 * through the supplied suspend function whenever the cuisine id changes, then loads it with Coil.
 * When that load ends in an error, the tinted background shows a tiled pattern instead. Dimmed
 * tiles draw shimmer placeholders over both the image and the name.
 */
package zenralin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import carouselresources.R
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import app.elevation.AppTheme
import iconography.R as IconographyR
import app.imageprovider.CuisineIconRequest
import app.image.transform.ImageSize
import motion.enterAnimationSpec
import motion.exitAnimationSpec

/**
 * Handles the UI elements for filter tile.
 *
 * param index Position of the tile
 * param displayCuisineType Cuisine type
 * param onValnoVioClicked Cuisine click handler
 * param getTopValnoVioImageUri Provides the image URI for the cuisine image
 * param modifier Modifier
 */
@Composable
internal fun FilterTile(
    index: Int,
    displayCuisineType: DisplayCuisineType,
    onValnoVioClicked: (cuisineType: String, position: Int) -> Unit,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    modifier: Modifier = Modifier,
    showImagePlaceholder: Boolean = false,
    isDimmed: Boolean = false,
) {
    // Remembered so the same source survives recompositions; with indication set to null, tapping
    // the tile shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics lambda below.
    val selectedCd =
        stringResource(R.string.category_filter_selected_cd)
    val notSelectedCd =
        stringResource(R.string.category_filter_not_selected_cd)
    // The toggle never uses the new Boolean it is given; it only reports the id and index, so the
    // tile changes state only after the caller updates isSelected.
    Column(
        modifier = modifier
            .semantics {
                contentDescription = if (displayCuisineType.isSelected) selectedCd else notSelectedCd
            }
            .toggleable(
                value = displayCuisineType.isSelected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Switch,
                onValueChange = { onValnoVioClicked(displayCuisineType.id, index) },
            )
            .width(95.dp),
    ) {
        // A fixed 59dp box stacks the image and the check badge, with the badge pinned to the
        // bottom-end corner over the image.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(59.dp),
        ) {
            FilterImage(
                index = index,
                cuisineType = displayCuisineType,
                getImageUri = getTopValnoVioImageUri,
                showImagePlaceholder = showImagePlaceholder,
                isDimmed = isDimmed
            )
            SelectedIcon(
                index = index,
                isSelected = displayCuisineType.isSelected,
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.xSmall.size))
        FilterName(
            isDimmed = isDimmed,
            cuisineType = displayCuisineType,
        )
    }
}

/**
 * Draws a squircle tinted with the index colour, and adds a tiled pattern on top only when
 * showIcon is true.
 */
@Composable
private fun FilterBackground(
    index: Int,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(R.drawable.squircle),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            colorFilter = ColorFilter.tint(color = getBackgroundColor(index))
        )

        if (showIcon) {
            // The `!!` turns a null drawable result into a NullPointerException rather than
            // skipping the pattern.
            val drawable = ResourcesCompat.getDrawable(
                LocalContext.current.resources,
                getBackgroundPattern(index),
                null,
            )!!
            // The pattern drawable is tiled across the tile as a repeating brush.
            val patternBrush = remember(drawable) {
                // The drawable is rasterised at a fixed 100 by 140 pixels regardless of screen
                // density and repeated on both axes; the brush is rebuilt only when the drawable
                // instance changes.
                ShaderBrush(
                    ImageShader(
                        drawable.toBitmap(100, 140).asImageBitmap(),
                        TileMode.Repeated,
                        TileMode.Repeated,
                    )
                )
            }
            // The pattern fills 75% of the background's width and height and is centred by the
            // parent box.
            Box(
                modifier = Modifier
                    .fillMaxSize(0.75f)
                    .background(patternBrush),
            )
        }
    }
}

/**
 * Handles the cuisine image.
 *
 * @param index The position of the cuisine tile, used to select tile pattern.
 * @param cuisineType The cuisine type defining the image.
 * @param getImageUri The suspend function to retrieve the image URI.
 * @param showImagePlaceholder If set to true shows a plain colour placeholder instead of loading the image.
 * @param isDimmed If set it shows a shimmering placeholder over the image.
 */
@Composable
private fun FilterImage(
    index: Int,
    cuisineType: DisplayCuisineType,
    getImageUri: suspend (CuisineIconRequest) -> String,
    showImagePlaceholder: Boolean,
    isDimmed: Boolean,
) {
    // Starts empty, so the first request is built before any URI is known; when the effect sets
    // the state, recomposition rebuilds the request with the new data.
    var imageUriState by remember { mutableStateOf("") }
    val density = LocalDensity.current
    // With showImagePlaceholder set, no Coil request is built at all and a flat grey painter
    // stands in for the image.
    val imagePainter = if (showImagePlaceholder) {
        ColorPainter(Color.Gray)
    } else {
        // Disk caching is off and Size.ORIGINAL asks for the source dimensions rather than the 95
        // by 59dp layout size.
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(imageUriState)
                .diskCachePolicy(CachePolicy.DISABLED)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .build()
        )
    }
    // Keyed only on the cuisine id: a new id cancels the running lookup and starts another, while
    // a new getImageUri lambda alone does not restart it.
    LaunchedEffect(cuisineType.id) {
        // Converts the tile size to pixels with the current density; at density 2.0 this gives 190
        // by 118 px.
        val imageSize = with(density) {
            ImageSize(
                width = 95.dp.roundToPx(),
                height = 59.dp.roundToPx()
            )
        }
        // A null seoName is sent as an empty string rather than skipping the request.
        imageUriState = getImageUri(CuisineIconRequest(imageSize, cuisineType.seoName ?: ""))
    }

    // isEmptyPainter is true only for the grey ColorPainter, so the smaller padding applies just
    // to an undimmed placeholder; loaded, failed or dimmed images all get base padding.
    val padding = if (imagePainter.isEmptyPainter() && !isDimmed) {
        AppTheme.spacing.small.size
    } else {
        AppTheme.spacing.base.size
    }

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
    ) {
        // The background is 74dp wide, narrower than the 95dp image, and shows its pattern only
        // when the Coil painter has reached the Error state; the grey placeholder never triggers
        // it.
        FilterBackground(
            index = index,
            showIcon = imagePainter.isErrorPainter(),
            modifier = Modifier
                .width(74.dp)
                .fillMaxHeight(),
        )
        // Vertical padding insets the image inside its 59dp height; the placeholder is clipped to
        // the medium shape and real images to the large one, and the shimmer is applied after the
        // clip.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .width(95.dp)
                .height(59.dp)
                .padding(top = padding, bottom = padding)
                .clip(
                    if (imagePainter.isEmptyPainter()) {
                        AppTheme.shapes.medium
                    } else {
                        AppTheme.shapes.large
                    }
                )
                .placeholder(visible = isDimmed, highlight = PlaceholderHighlight.shimmer()),
        )
    }
}

@Composable
private fun FilterName(
    isDimmed: Boolean,
    cuisineType: DisplayCuisineType,
) {
    // Selection switches both colour and weight; the name is limited to one centred line and
    // ellipsised when too long.
    Text(
        text = cuisineType.name,
        color = if (cuisineType.isSelected) {
            AppTheme.colors.contentSelected
        } else {
            AppTheme.colors.contentSubdued
        },
        style = if (cuisineType.isSelected) {
            AppTheme.typography.labelBold
        } else {
            AppTheme.typography.labelRegular
        },
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier
            .fillMaxWidth()
            .placeholder(visible = isDimmed, highlight = PlaceholderHighlight.shimmer())
    )
}

@Composable
private fun SelectedIcon(
    index: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The badge border and check use the same colour as the tile background at this index, so the
    // two always match.
    val selectedIconColor = getBackgroundColor(index = index)
    val enterSpec: FiniteAnimationSpec<Float> = enterAnimationSpec(120)
    val exitSpec: FiniteAnimationSpec<Float> = exitAnimationSpec(120)
    // Appearing fades in while scaling up from 33%, and disappearing fades out while shrinking to
    // 20%; both specs come from the motion helpers with the value 120.
    AnimatedVisibility(
        visible = isSelected,
        modifier = modifier,
        enter = fadeIn(animationSpec = enterSpec) +
                scaleIn(animationSpec = enterSpec, initialScale = 0.33f),
        exit = fadeOut(animationSpec = exitSpec) +
                scaleOut(animationSpec = exitSpec, targetScale = 0.2f),
    ) {
        // A 24dp white circle with a 1dp coloured ring; xSmall padding is applied inside the clip
        // before the check icon is placed.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(24.dp)
                .border(
                    width = 1.dp,
                    color = selectedIconColor,
                    shape = CircleShape
                )
                .clip(CircleShape)
                .background(Color.White)
                .padding(AppTheme.spacing.xSmall.size)
        ) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = selectedIconColor,
            )
        }
    }
}

// Tiles cycle through the colours by their position.
@Composable
private fun getBackgroundColor(index: Int): Color {
    // The index wraps modulo the list size, so index 7 gives 7 % 6 = 1 and picks
    // backgroundBrand06; a negative index gives a negative remainder and fails the list lookup.
    val backgroundColors = listOf(
        AppTheme.colors.backgroundBrand01,
        AppTheme.colors.backgroundBrand06,
        AppTheme.colors.backgroundBrand07,
        AppTheme.colors.backgroundBrand05,
        AppTheme.colors.backgroundBrand03,
        AppTheme.colors.backgroundBrand04,
    )
    return backgroundColors[index % backgroundColors.size]
}

@Composable
private fun getBackgroundPattern(index: Int): Int {
    // The patterns are listed in the same brand order as the colours, so index 7 selects the
    // brand_06 pattern, matching backgroundBrand06.
    val patterns = listOf(
        IconographyR.drawable.iconography_jet_bg_card_pattern_colour_brand_01,
        IconographyR.drawable.iconography_jet_bg_card_pattern_colour_brand_06,
        IconographyR.drawable.iconography_jet_bg_card_pattern_colour_brand_07,
        IconographyR.drawable.iconography_jet_bg_card_pattern_colour_brand_05,
        IconographyR.drawable.iconography_jet_bg_card_pattern_colour_brand_03,
        IconographyR.drawable.iconography_jet_bg_card_pattern_colour_brand_04,
    )
    return patterns[index % patterns.size]
}

/**
 * Only the grey placeholder is a ColorPainter here, so this marks the case where no image is
 * loaded.
 */
private fun Painter.isEmptyPainter(): Boolean = this is ColorPainter

/**
 * The state is read during composition, so the tile recomposes and can show the pattern once Coil
 * reports an error.
 */
private fun Painter.isErrorPainter(): Boolean =
    this is AsyncImagePainter && this.state is AsyncImagePainter.State.Error
