/*
 * Supplies one shared composable lambda that draws the uppercased "new" label in the theme's
 * new-label colour and style, padded 8dp sideways and 2dp vertically.
 */
package restaurantcard

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources12.Strings

internal object CardContentSingletons {
    /**
     * The lambda is built once, on the object's first use, and every read returns that same
     * instance.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = stringResource(Strings.place_new_label).uppercase(),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = JetTheme.colors.newLabelContent,
            style = JetTheme.typography.newLabel,
        )
    }
}
