/*
 * Shows one restaurant as a full-width bordered card, with a 48dp logo loaded asynchronously by
 * Coil on the left and a fixed title string above the restaurant name beside it. The image request
 * is built from the restaurant's logo URL and passed to a remembered painter, which the Image
 * draws once loading finishes. A null restaurant still draws the card, with an empty name and no
 * logo URL.
 */
package app.welcoming

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import app.elevation.JetTheme as DesignTheme
import app.group.state.JoinRestaurantUiModel
import app.resources13.StringResourceIds
import app.resources4.DrawableIds

@Composable
fun ValviVanRestaurantItem(
    restaurant: JoinRestaurantUiModel?,
) {
    // The same placeholder drawable is used while loading and when the load fails, so a failed
    // logo looks like the loading state. Scale.FILL makes the bitmap cover the whole 48dp slot.
    val imgRequest = ImageRequest.Builder(LocalContext.current)
        .data(restaurant?.logoUrl)
        .placeholder(DrawableIds.iconography_jet_restaurant_logo_placeholder)
        .error(DrawableIds.iconography_jet_restaurant_logo_placeholder)
        .crossfade(true)
        .scale(Scale.FILL)
        .build()
    // The painter is remembered across recompositions, while the request above is rebuilt on each
    // one.
    val pronImage = rememberAsyncImagePainter(imgRequest)

    // Padding comes last in the chain, so the spacing sits inside the border and the background
    // rather than outside them.
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = DesignTheme.colors.outline,
                shape = DesignTheme.shapes.medium,
            )
            .fillMaxWidth()
            .background(color = DesignTheme.colors.background)
            .padding(
                horizontal = DesignTheme.spacings.medium.size,
                vertical = DesignTheme.spacings.small.size,
            ),
        horizontalArrangement = Arrangement.spacedBy(DesignTheme.spacings.medium.size),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no content description, accessibility services skip the logo.
        Image(
            modifier = Modifier.size(48.dp),
            painter = pronImage,
            contentDescription = null,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = StringResourceIds.group_ordering_join_group_hint_restaurant_title),
                style = DesignTheme.typography.titleMedium,
            )
            // orEmpty turns a null restaurant or a null name into an empty line instead of the
            // text "null".
            Text(
                text = restaurant?.restaurantName.orEmpty(),
                style = DesignTheme.typography.bodyMedium,
            )
        }
    }
}
