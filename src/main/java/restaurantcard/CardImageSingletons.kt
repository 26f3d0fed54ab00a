/*
 * Supplies one shared composable lambda that draws a logo image from DrawableIds with 6dp padding
 * on every side.
 */
package restaurantcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.iconresources.DrawableIds

internal object CardImageSingletons {
    /**
     * A null contentDescription marks the image as decorative for accessibility services.
     */
    val content: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableIds.iconography_jet_local_legend_logo),
            contentDescription = null,
            modifier = Modifier.padding(6.dp),
        )
    }
}
