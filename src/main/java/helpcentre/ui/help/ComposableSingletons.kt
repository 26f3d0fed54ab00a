/*
 * Keeps composable lambdas as fields of one object, so each use gets the same function instance
 * instead of a new one. One draws a tinted search icon and the other shows a banner with fixed
 * text.
 */
package helpcentre.ui.help

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.elevation.JetTheme
import app.res2.DrawableIds
import geometry.DimensionUtils
import helpcentre.res.StringIds
import resources.stringResource
import resources.vectorResource
import ui.compose.Icon
import vector.VectorImage

internal object ComposableSingletons {
    /**
     * The icon, its localized description and its tint are read from resources and the theme at
     * composition, so they follow the current locale and colors.
     */
    val searchFieldContent: @Composable () -> Unit = {
        val icon = VectorImage.vectorResource(DrawableIds.ic_pie_functionality_search)
        val description = stringResource(StringIds.hint_search_topic)
        val tint = JetTheme.colors.iconTint
        Icon(
            icon = icon,
            contentDescription = description,
            modifier = Modifier
                .q(DimensionUtils.dp(20)),
            tint = tint
        )
    }

    /**
     * Passes two literal strings, so this banner is not localized.
     */
    val helloContent: @Composable () -> Unit = {
        helpCentreInformationBanner("Hello", "Lorem Ipsum blabla, where's my beer? \uD83C\uDF7A")
    }
}
