/*
 * Draws one 122dp-wide, selectable cuisine tile: an 88dp image area above a name row. TopValnoVio
 * starts an effect, keyed on the cuisine id, that asks a suspend callback for an image URI sized
 * in pixels. It stores the URI in state, and that state drives a Coil painter. In card mode a
 * transparent painter takes the place of the load, and the brand-coloured Surface from
 * TopValnoVioCard is what shows. getBackgroundColour and getBackgroundPattern cycle through fixed
 * lists by tile index.
 */
package app.prisafen.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.Surface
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import app.imageprovider.CuisineIconRequest
import app.image.transform.ImageSize
import app.resources12.StringRes
import app.resources4.DrawableIds
import app.elevation.JetTheme

/**
 * A tap calls onValnoVioClicked with the cuisine id and the tile's index. The tile keeps no
 * selection state of its own, so it only changes when the caller passes a displayCuisineType with
 * isSelected flipped. When showTopValnoVioName is true, the shimmer placeholder covers both the
 * image and the name.
 */
@Composable
fun TopValnoVio(
    index: Int,
    modifier: Modifier = Modifier,
    displayCuisineType: DisplayCuisineType,
    onValnoVioClicked: (String, Int) -> Unit,
    getTopValnoVioImageUri: suspend (imageUrl: CuisineIconRequest) -> String,
    showTopValnoVioCard: Boolean = false,
    showTopValnoVioName: Boolean = false,
) {
    // Holds the URI returned by getTopValnoVioImageUri. It keeps its initial value until the
    // effect below completes, and each new value rebuilds the image request.
    var filterText by remember { mutableStateOf("") }
    val interactionSource = remember { MutableInteractionSource() }
    val density = LocalDensity.current
    val selectedContentDescription = stringResource(StringRes.category_filter_selected_cd)
    val notSelectedContentDescription = stringResource(StringRes.category_filter_not_selected_cd)

    // In card mode no image is requested. The transparent ColorPainter lets the Surface behind it
    // show through, and the later checks use the painter's type to tell the two modes apart.
    val imagePainter: Painter = if (showTopValnoVioCard) {
        ColorPainter(Color.Transparent)
    } else {
        // Disk caching is off, so these icons are cached only in memory or fetched again.
        // Size.ORIGINAL stops Coil from resizing them, and the pixel size is set in the URI
        // request made below.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data = filterText)
                .diskCachePolicy(CachePolicy.DISABLED)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .build()
        )
    }

    // Only a card-mode tile without the shimmer gets 8dp of vertical image padding. This matches
    // the Surface's own 8dp vertical inset, so the image area lines up with the coloured card.
    val paddingValuesCondition = showTopValnoVioName == false &&
        imagePainter is ColorPainter

    val topValnoVioModifier = modifier
        .semantics(mergeDescendants = false) {
            contentDescription = if (displayCuisineType.isSelected)
                selectedContentDescription
            else
                notSelectedContentDescription
        }
        .toggleable(
            value = displayCuisineType.isSelected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Tab,
        ) {
            // The new toggle value is ignored. The callback gets only the id and index, and the
            // caller decides the new selection.
            onValnoVioClicked(displayCuisineType.id, index)
        }
        .width(122.dp)
    val imageAlignment = Alignment.Center
    val imagePadding = 0.dp
    val imagePaddingSize = if (paddingValuesCondition) 8.dp else 0.dp
    // True in card mode. It also selects the medium shape and the 4dp end padding below, which
    // mirror the Surface's shape and its 4dp end inset.
    val isImagePainterEmpty = imagePainter is ColorPainter

    Column(modifier = topValnoVioModifier) {
        // Children stack in order, so the card is drawn behind the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp),
            contentAlignment = imageAlignment,
        ) {
            // The pattern only appears when the async image load ends in Error. When
            // showTopValnoVioCard is true the painter is a ColorPainter, so this stays false
            // and only the plain brand colour shows.
            TopValnoVioCard(
                index = index,
                showTopValnoVioCard = imagePainter is AsyncImagePainter &&
                    imagePainter.state is AsyncImagePainter.State.Error
            )

            // The effect is keyed on the id alone. A new cuisine id cancels any running request
            // and starts another, but a change to seoName under the same id does not. The 122x88dp
            // area is converted to pixels with the density read during composition, e.g. 244x176
            // at a density of 2. A null seoName is sent as an empty one. The effect also runs in
            // card mode, though its result is then unused.
            LaunchedEffect(key1 = displayCuisineType.id) {
                val width = with(density) { 122.dp.roundToPx() }
                val height = with(density) { 88.dp.roundToPx() }
                filterText = getTopValnoVioImageUri(
                    CuisineIconRequest(
                        size = ImageSize(width, height),
                        seoName = displayCuisineType.seoName ?: ""
                    )
                )
            }

            // Padding, clip and shimmer depend on the mode. Card mode uses the Surface's medium
            // shape and its end inset, while image mode uses the large shape with no horizontal
            // padding.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(
                        start = imagePadding,
                        top = imagePaddingSize,
                        end = if (isImagePainterEmpty) 4.dp else imagePadding,
                        bottom = imagePaddingSize
                    )
                    .clip(shape = if (isImagePainterEmpty) JetTheme.shapes.medium else JetTheme.shapes.large)
                    .placeholder(
                        visible = showTopValnoVioName,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            )
        }

        TopValnoVioName(
            showTopValnoVioName = showTopValnoVioName,
            displayCuisineType = displayCuisineType
        )
    }
}

/**
 * Paints the coloured background for the tile at index, inset 4dp horizontally and 8dp vertically.
 * It adds the cropped pattern drawable for that index only when showTopValnoVioCard is true.
 */
@Composable
private fun TopValnoVioCard(
    index: Int,
    showTopValnoVioCard: Boolean
) {
    val shape = JetTheme.shapes.medium
    val backgroundColour = getBackgroundColour(index)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 4.dp, vertical = 8.dp),
        shape = shape,
        color = backgroundColour,
    ) {
        if (showTopValnoVioCard) {
            Image(
                painter = painterResource(id = getBackgroundPattern(index)),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
private fun TopValnoVioName(
    showTopValnoVioName: Boolean,
    displayCuisineType: DisplayCuisineType
) {
    // With the shimmer on, the row gets 8dp of top space and the medium shape, so the placeholder
    // shows as a separate rounded bar under the image.
    val shape = if (showTopValnoVioName) JetTheme.shapes.medium else JetTheme.shapes.large
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = if (showTopValnoVioName) 8.dp else 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
            .clip(shape)
            .placeholder(
                visible = showTopValnoVioName,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(4.dp))
        // The check icon animates in and out with the selection, and the text shifts with it.
        AnimatedVisibility(visible = displayCuisineType.isSelected) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
        // Long names stay on one line and end in an ellipsis, and the text colour follows the
        // selection.
        Text(
            color = if (displayCuisineType.isSelected) JetTheme.colors.textSelected else JetTheme.colors.textDefault,
            text = displayCuisineType.name,
            style = JetTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Cycles through six brand colours by index, e.g. index 7 gives 7 % 6 = 1, which is brand02. The
 * index must be zero or more, because Kotlin's % keeps the sign and a negative result would be out
 * of bounds.
 */
@Composable
private fun getBackgroundColour(index: Int): Color {
    val brandColors = listOf(
        JetTheme.colors.brand01,
        JetTheme.colors.brand02,
        JetTheme.colors.brand03,
        JetTheme.colors.brand04,
        JetTheme.colors.brand05,
        JetTheme.colors.brand06
    )
    return brandColors[index % brandColors.size]
}

/**
 * Cycles the same way as getBackgroundColour, over six pattern drawables. For example, index 7
 * gives 7 % 6 = 1 and picks the second entry, the brand_06 pattern. The same rule of a
 * non-negative index holds.
 */
@Composable
private fun getBackgroundPattern(index: Int): Int {
    val backgroundPatterns = listOf(
        DrawableIds.iconography_jet_bg_card_pattern_colour_brand_01,
        DrawableIds.iconography_jet_bg_card_pattern_colour_brand_06,
        DrawableIds.iconography_jet_bg_card_pattern_colour_brand_07,
        DrawableIds.iconography_jet_bg_card_pattern_colour_brand_05,
        DrawableIds.iconography_jet_bg_card_pattern_colour_brand_03,
        DrawableIds.iconography_jet_bg_card_pattern_colour_brand_04,
    )
    return backgroundPatterns[index % backgroundPatterns.size]
}
