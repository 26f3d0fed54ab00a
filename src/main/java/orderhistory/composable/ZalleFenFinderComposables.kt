/*
 * Holds a reusable title composable for the orders screen.
 */
package orderhistory.composable

import androidx.compose.runtime.Composable
import app.elevation.JetTheme
import androidx.compose.ui.res.stringResource
import app.res3.StringResources
import ui.compose.JetText as Text

object ZalleFenFinderComposables {

    /**
     * Kept as a lambda value so it can be passed where a composable slot is expected; it shows the
     * orders title in the theme's onSurface color and h6 style.
     */
    val orderTitleLambda = @Composable {
        Text(
            text = stringResource(StringResources.orders_title_orders),
            color = JetTheme.colors.onSurface,
            style = JetTheme.typography.h6
        )
    }
}
