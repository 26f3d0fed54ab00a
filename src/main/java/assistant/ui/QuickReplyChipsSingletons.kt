/*
 * Keeps three composable lambdas in one object, so every caller reuses the same instances rather
 * than building new lambdas each time.
 */
package assistant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources9.Icon

internal object QuickReplyChipsSingletons {
    /**
     * Draws nothing, for a slot that needs content but should stay blank.
     */
    val emptyContent: @Composable () -> Unit = {}

    val bagIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableIds.ic_pie_bag_basket_basket),
            null,
            tint = JetTheme.colors.onSurface
        )
    }

    /**
     * Unlike the bag icon, also passes a fill-width modifier and the secondary theme color, both
     * by position.
     */
    val moreIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableIds.ic_pie_functionality_more_horizontal),
            null,
            Modifier.fillMaxWidth(),
            JetTheme.colors.secondary
        )
    }
}
