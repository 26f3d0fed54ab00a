/*
 * Loads a retailer logo from a URL with Coil and shows it in a 56dp bordered tile. The same local
 * drawable is shown while the image loads and if loading fails.
 */
package assistant.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import assistant.R
import coil.compose.AsyncImage
import app.elevation.AppTheme

@Composable
fun RetailerLogo(logoUrl: String, title: String, isRounded: Boolean = true) {
    AsyncImage(
        // The logo URL carries a placeholder for the image transformation parameters
        model = logoUrl.replace("{parameters}", "c_thumb,h_66,w_96/f_auto/q_auto/dpr_2.0"),
        contentDescription = "$title Logo",
        error = painterResource(R.drawable.ic_internal_assistant_restaurant_logo_placeholder),
        placeholder = painterResource(R.drawable.ic_internal_assistant_restaurant_logo_placeholder),
        modifier = Modifier
            .size(56.dp)
            .padding(if (isRounded) 4.dp else 0.dp)
            .clip(AppTheme.shapes.logo)
            .border(1.dp, AppTheme.colors.border, AppTheme.shapes.logo),
    )
}
