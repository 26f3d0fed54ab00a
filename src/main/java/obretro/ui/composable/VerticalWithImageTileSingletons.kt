/*
 * Holds one shared composable lambda for animated-visibility content. It draws a squircle image,
 * cropped to fill its container and tinted with the theme's image overlay colour at 30% alpha.
 */
package obretro.ui.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import resources.Drawables
import app.elevation.AppTheme

internal object VerticalWithImageTileSingletons {
    /**
     * Built once with the object, so every caller gets the same lambda instance. The theme colour
     * is still read each time the lambda runs.
     */
    private val verticalWithImageTileContent:
        @Composable AnimatedVisibilityScope.() -> Unit = {
            Image(
                painter = painterResource(Drawables.squircle),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(
                    AppTheme.colors.imageOverlay.copy(
                        alpha = 0.3F,
                    ),
                ),
            )
        }

    val content:
        @Composable AnimatedVisibilityScope.() -> Unit
        get() {
            return verticalWithImageTileContent
        }
}
