/*
 * Renders one underlined, clickable text from a favourites overlay string resource, inside
 * JetTheme, and calls clickListener when it is tapped.
 */
package app.basket.stepper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.elevation.JetTheme
import app.resources13.StringResourceIds

@Composable
fun FavouritesCheckboxSelection(clickListener: () -> Unit) {
    JetTheme {
        // clickable comes before padding, so the padded area (16dp at the sides and bottom, 12dp
        // at the top) is also part of the tap target.
        Text(
            stringResource(StringResourceIds.favourites_overlay_deselect_all),
            color = JetTheme.colors.textPrimary,
            modifier = Modifier
                .clickable(onClick = clickListener)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                .testTag("FavouritesCheckboxSelection"),
            textDecoration = TextDecoration.Underline,
            style = JetTheme.typography.body
        )
    }
}
