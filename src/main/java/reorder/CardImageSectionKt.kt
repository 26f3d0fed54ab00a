/*
 * Draws the restaurant logo on a card. CardImageSection only forwards to RestaurantLogo. That
 * function picks a painter, either a flat placeholder colour or an image loaded asynchronously by
 * Coil from restaurant.logo. It then draws the painter in a bordered, clipped 56dp box.
 */
package reorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import app.elevation.JetTheme
import app.resources4.DrawableIds
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

@Composable
internal fun CardImageSection(restaurant: DisplayRestaurant, showPlaceholder: Boolean = false) {
    RestaurantLogo(restaurant = restaurant, showPlaceholder = showPlaceholder)
}

@Composable
private fun RestaurantLogo(restaurant: DisplayRestaurant, showPlaceholder: Boolean) {
    // With showPlaceholder set, no image request is built at all, and the themed placeholder
    // colour fills the shape instead.
    val painter = if (showPlaceholder) {
        ColorPainter(JetTheme.colors.placeholderBackground)
    } else {
        // Placeholder and error use the same drawable, so a failed load looks the same as one
        // still in progress. Size.ORIGINAL asks Coil for the source's full size rather than the
        // 56dp display size.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(restaurant.logo)
                .placeholder(DrawableIds.iconography_jet_restaurant_logo_placeholder)
                .error(DrawableIds.iconography_jet_restaurant_logo_placeholder)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .build(),
            contentScale = ContentScale.Fit
        )
    }

    // Modifier order matters here. Padding comes first, so the border sits inside it. Clip comes
    // before background, so the background follows the logo shape. Size sets the inner box, giving
    // 56dp plus 12dp on each side, 80dp in total.
    Image(
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp,
                bottom = 12.dp,
            )
            .border(
                width = 1.dp,
                color = JetTheme.colors.border,
                shape = JetTheme.shapes.logo
            )
            .clip(JetTheme.shapes.logo)
            .background(color = JetTheme.colors.imageBackground)
            .size(56.dp)
    )
}
