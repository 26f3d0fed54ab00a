/*
 * Builds a 95 dp wide tappable tile for one vertical, with an image area on top and a centred name
 * below, both styled by the selected and dimmed flags. VerticalWithImageTile is the public entry
 * point. It sets up tap handling and accessibility text, then passes the id, selection and dimmed
 * flag down to VerticalImage and VerticalName. VerticalImage fetches an image URI once per id
 * through the caller's suspend function and gives it to a Coil painter, unless the grey colour
 * painter is requested. Both children show a shimmer placeholder while dimmed is true.
 */
package obretro.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import app.image.transform.ImageSize
import app.imageprovider.VerticalImageRequest
import motion.enterAnimationSpec
import motion.exitAnimationSpec
import app.elevation.JetTheme
import obretro.R

/**
 * Draws the image slot as an animated backdrop with the picture centred over it. The painter
 * choice decides the padding and the corner shape: the grey painter gets the medium shape, and it
 * gets medium padding only when the tile is not dimmed.
 */
@Composable
private fun VerticalImage(
    verticalId: String,
    visible: Boolean,
    getVerticalImageUri: suspend (VerticalImageRequest) -> String,
    showPlaceholder: Boolean,
    dimmed: Boolean,
    modifier: Modifier = Modifier,
) {
    // imageUri keeps its initial value until the effect below stores the fetched URI. That write
    // recomposes the slot and rebuilds the Coil request with the new data.
    var imageUri by remember { mutableStateOf("") }
    val density = LocalDensity.current
    // When showPlaceholder is true, no Coil painter is created. A URI fetched during that time is
    // stored but not shown until the flag turns false.
    val painter: Painter = if (showPlaceholder) {
        ColorPainter(Color.Gray)
    } else {
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUri)
                .diskCachePolicy(CachePolicy.DISABLED)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .fallback(R.drawable.vertical_fallback)
                .build(),
        )
    }
    // The effect is keyed on verticalId only. A new id cancels any running fetch and starts
    // another, while a new getVerticalImageUri lambda or a density change does not restart it.
    LaunchedEffect(verticalId) {
        val uri = getVerticalImageUri(
            VerticalImageRequest(
                size = with(density) {
                    // The size passed to the URI lookup is the image box in pixels, so at density
                    // 2.0 it is 190 by 118. Coil itself still decodes at Size.ORIGINAL.
                    ImageSize(
                        95.dp.roundToPx(),
                        59.dp.roundToPx(),
                    )
                },
                verticalId = verticalId,
            ),
        )
        imageUri = uri
    }
    // verScale is taken off both the top and the bottom of the fixed 59 dp height. It is medium
    // spacing only for the grey painter on a tile that is not dimmed, and small spacing otherwise.
    val verScale =
        if (isLoadingPainter(painter) && !dimmed) {
            JetTheme.spacing.medium.dp
        } else {
            JetTheme.spacing.small.dp
        }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val enterSpec = enterAnimationSpec(120)
        val exitSpec = exitAnimationSpec(120)
        // This is driven by the caller's selected flag, so the 74 dp squircle behind the image
        // appears only for the selected tile, scaling from 20 percent.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .width(74.dp)
                .fillMaxHeight(),
            enter = fadeIn(animationSpec = enterSpec) + scaleIn(animationSpec = enterSpec, initialScale = 0.2f),
            exit = fadeOut(animationSpec = exitSpec) + scaleOut(animationSpec = exitSpec, targetScale = 0.2f),
            content = VerticalWithImageTileSingletons.content,
        )
        // The shape depends only on the painter type and ignores dimmed, unlike verScale.
        val shape = if (isLoadingPainter(painter)) {
            JetTheme.shapes.medium
        } else {
            JetTheme.shapes.small
        }
        // Padding sits inside the fixed 95 by 59 dp box, so the drawn picture is 59 dp minus twice
        // verScale tall. Clipping after the padding rounds the inner area, and the placeholder
        // comes last so the shimmer stays inside that clip.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .width(95.dp)
                .height(59.dp)
                .padding(
                    top = verScale,
                    bottom = verScale,
                )
                .clip(shape)
                .placeholder(
                    visible = dimmed,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
        )
    }
}

/**
 * Shows the name in at most two centred lines, ending in an ellipsis when it is longer. A selected
 * tile switches to the strong style and the brand colour.
 */
@Composable
private fun VerticalName(
    verticalName: String,
    selected: Boolean,
    dimmed: Boolean,
) {
    // While dimmed, the shimmer spans the full tile width rather than just the text.
    val txtModifier = Modifier
        .fillMaxWidth()
        .placeholder(
            visible = dimmed,
            highlight = PlaceholderHighlight.shimmer(),
        )
    val txtStyle = if (selected) {
        JetTheme.typography.bodyStrong
    } else {
        JetTheme.typography.body
    }
    val txtColor = if (selected) {
        JetTheme.colors.textBrand
    } else {
        JetTheme.colors.textPrimary
    }
    Text(
        text = verticalName,
        modifier = txtModifier,
        color = txtColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = txtStyle,
    )
}

/**
 * onVerticalSelected receives this tile's own id on every toggle, in either direction, so the
 * caller decides what the new selection is.
 */
@Composable
fun VerticalWithImageTile(
    verticalId: String,
    verticalName: String,
    selected: Boolean,
    getVerticalImageUri: suspend (VerticalImageRequest) -> String,
    onVerticalSelected: (String) -> Unit,
    visible: Boolean,
    dimmed: Boolean,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Both strings are read here because stringResource is composable and cannot be called inside
    // the semantics block.
    val selectedText = stringResource(R.string.category_filter_selected_cd)
    val notSelectedText = stringResource(R.string.category_filter_not_selected_cd)
    val activeTone: Modifier = Modifier.semantics {
        contentDescription = if (selected) {
            selectedText
        } else {
            notSelectedText
        }
    }
    // The toggle has no ripple indication, and Role.Switch makes accessibility services announce
    // the tile as a switch. The 95 dp width matches the image width.
    val squished = activeTone
        .toggleable(
            value = selected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Switch,
            onValueChange = {
                onVerticalSelected(verticalId)
            },
        )
        .width(95.dp)
    Column(
        modifier = squished,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tile's selected flag drives the backdrop, and its visible flag becomes
        // showPlaceholder. So visible set to true shows the grey painter instead of the fetched
        // image.
        VerticalImage(
            verticalId = verticalId,
            visible = selected,
            getVerticalImageUri = getVerticalImageUri,
            showPlaceholder = visible,
            dimmed = dimmed,
            modifier = Modifier
                .fillMaxWidth()
                .height(59.dp),
        )
        Spacer(modifier = Modifier.height(JetTheme.spacing.extraSmall.dp))
        VerticalName(verticalName, selected, dimmed)
    }
}

// True when the plain colour placeholder is shown instead of the remote image.
private fun isLoadingPainter(imagePainter: Painter): Boolean = imagePainter is ColorPainter
