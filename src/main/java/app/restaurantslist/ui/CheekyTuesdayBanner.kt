/*
 * Draws a full-width clickable banner inside JetTheme, with a remotely loaded image on the left
 * and two lines of text plus an arrow on the right. The image comes either from a transparent
 * ColorPainter, when showFallback is set, or from a Coil async painter. shouldShowFallback reads
 * that painter's load state, and an error or empty state animates the banner contents left by the
 * image width. The call site supplies the click handler, and the theme supplies the colours,
 * spacing and type styles.
 */
package app.restaurantslist.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.elevation.JetTheme
import app.resources12.Strings

/**
 * Both sizes are plain ints turned into dp where they are used; IMAGE_WIDTH also sets how far the
 * contents slide, for example -108.dp once loading fails.
 */
private const val BANNER_HEIGHT = 112
private const val IMAGE_WIDTH = 108

@Composable
fun CheekyTuesdayBanner(
    modifier: Modifier = Modifier,
    onBannerClicked: () -> Unit,
    showFallback: Boolean = false
) {
  JetTheme {
    // Holds the whole theme colour set: the row takes surface from it and each text and the icon
    // take contentInverse.
    val backgroundColour = JetTheme.colors
    val imagePainter =
        if (showFallback) {
          ColorPainter(Color.Transparent)
        } else {
          rememberAsyncImagePainter(
              ImageRequest.Builder(LocalContext.current)
                  .data("https://media.example/image/upload/v1575467294/Experiments/PPS-671/CT-PokeBowl.png")
                  .build())
        }

    // Read by accessibility services as the label of the click action, and passed to clickable
    // below.
    val clickedLabel = stringResource(id = Strings.cheeky_tuesday_banner_click_label_cd)

    // Slides the image out of view when it failed to load or has nothing to show
    val offset: State<Dp> =
        animateDpAsState(
            targetValue =
                if (imagePainter.shouldShowFallback()) -IMAGE_WIDTH.dp else 0.dp,
            tween(500, 200))

    // Background and clickable come before offset in the chain, so the surface colour and the tap
    // area stay in place while only the inner image and texts move; tween(500, 200) waits 200 ms
    // and then animates over 500 ms.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(backgroundColour.surface)
                .clickable(
                    onClickLabel = clickedLabel,
                    onClick = onBannerClicked,
                )
                .offset(x = offset.value)
                .testTag("Cheeky Tuesday banner")
                .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start) {
          // The image is fixed at 112dp by 108dp, and the theme's bannerImage size is used as top
          // padding inside that box; Crop fills the rest without distortion.
          Image(
              painter = imagePainter,
              contentDescription = null,
              modifier =
                  Modifier.height(BANNER_HEIGHT.dp)
                      .width(IMAGE_WIDTH.dp)
                      .padding(top = JetTheme.dimensions.bannerImage.size),
              contentScale = ContentScale.Crop)
          Spacer(modifier = Modifier.width(8.dp))
          Column(
              horizontalAlignment = Alignment.Start,
          ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The banner text is upper-cased at run time, so the string resource keeps its normal
            // case.
            Text(
                text = stringResource(id = Strings.cheeky_tuesday_banner_text).uppercase(),
                style = JetTheme.typography.overline,
                color = backgroundColour.contentInverse)
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically) {
                  Text(
                      text = stringResource(id = Strings.cheeky_tuesday_banner_cta),
                      style = JetTheme.typography.button,
                      color = backgroundColour.contentInverse)
                  Icon(
                      modifier = Modifier.size(24.dp),
                      imageVector = Icons.Default.KeyboardArrowRight,
                      contentDescription = null,
                      tint = backgroundColour.contentInverse)
                }
            Spacer(modifier = Modifier.height(16.dp))
          }
        }
  }
}

/**
 * Public so that any Painter can use it; painters that are not Coil async painters always report
 * false.
 */
fun Painter.shouldShowFallback(): Boolean {
  return isFailedOrEmptyState(this)
}

private fun isFailedOrEmptyState(imagePainter: Painter): Boolean {
  return when (imagePainter) {
    is AsyncImagePainter -> {
      // Only Error and Empty count as failed; Loading and Success both return false, so the image
      // stays in place while it loads.
      when (imagePainter.state) {
        is AsyncImagePainter.State.Error, is AsyncImagePainter.State.Empty -> {
          true
        }
        else -> {
          false
        }
      }
    }
    else -> false
  }
}
