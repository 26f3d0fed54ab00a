/*
 * Shows a menu item's remote image with Coil's AsyncImage inside a centered Box, after filling the
 * URL's template placeholders with a fixed transformation. A bundled restaurant-logo drawable
 * stands in while loading and on failure.
 */
package assistant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import assistant.R
import coil.compose.AsyncImage

/**
 * The default modifier caps the image at 54dp tall by 72dp wide and clips it to the small shape;
 * passing any modifier replaces this whole chain, so callers lose these limits unless they restate
 * them.
 */
@Composable
fun MenuItemImage(
    imageSrc: String,
    description: String,
    modifier: Modifier = Modifier
        .heightIn(max = 54.dp)
        .widthIn(max = 72.dp)
        .clip(AppTheme.shapes.small)
        .wrapContentSize(),
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Crop scaling fills the Box's bounds and cuts off any overflow. The same drawable serves
        // as placeholder and error, so a failed load looks identical to a pending one.
        AsyncImage(
            // The source URL carries template placeholders that both take the image transformation.
            model = imageSrc
                .replace("{parameters}", "c_fill,q_auto,g_center,f_webp,h_96")
                .replace("{transformations}", "c_fill,q_auto,g_center,f_webp,h_96"),
            contentDescription = description,
            modifier = Modifier
                .fillMaxSize()
                .clip(AppTheme.shapes.medium),
            placeholder = painterResource(R.drawable.ic_internal_assistant_restaurant_logo_placeholder),
            error = painterResource(R.drawable.ic_internal_assistant_restaurant_logo_placeholder),
            contentScale = ContentScale.Crop,
        )
    }
}
