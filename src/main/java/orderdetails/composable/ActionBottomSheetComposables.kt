/*
 * Holds two composable lambdas stored as values, so one shared pair can be handed to a bottom
 * sheet. The close lambda builds its image and label from resources, while the content lambda
 * emits nothing.
 */
package orderdetails.composable

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds
import app.res3.StringResources
import ui.compose.m1_2

internal object ActionBottomSheetComposables {

    /**
     * Resources and AppTheme.colors are read inside the lambda body, so they resolve against
     * whichever composition runs it.
     */
    val closeIconComposable: @Composable () -> Unit = {
        m1_2.b(
            ImageVector.vectorResource(DrawableIds.ic_pie_functionality_close),
            stringResource(StringResources.orders_dialog_close_button),
            t_2.q(
                Modifier,
                24.dp,
            ),
            AppTheme.colors.closeIconColor,
        )
    }

    val contentComposable: @Composable () -> Unit = {
    }
}
