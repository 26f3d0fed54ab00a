/*
 * Draws the search icon, described for accessibility by the search-topic hint and tinted with the
 * theme's icon colour.
 */
package faq.article

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.elevation.JetTheme
import app.res2.DrawableIds
import helpcentre.res.StringIds

internal object SearchIconContent {
    @Composable
    fun render() {
        // Uses the same tint as the clear icon, so both icons match within one theme.
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_search),
            contentDescription = stringResource(StringIds.hint_search_topic),
            tint = JetTheme.colors.iconTint
        )
    }
}
