/*
 * Draws the close icon that clears entered text, with a screen-reader description and the theme's
 * icon tint.
 */
package faq.article

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.elevation.JetTheme
import app.res2.StringRes
import iconography.IconDrawableIds

internal object ClearIconContent {
    @Composable
    fun render() {
        // render must run inside a composable because stringResource reads the string from the
        // current composition.
        Icon(
            imageVector = ImageVector.vectorResource(IconDrawableIds.iconography_jet_close_active),
            contentDescription = stringResource(StringRes.clear_text_end_icon_content_description),
            tint = JetTheme.colors.iconTint
        )
    }
}
