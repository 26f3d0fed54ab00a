/*
 * Groups four composable lambdas: two plain ones and two with a c_2 receiver. Only
 * bodyHeaderComposable emits anything.
 */
package orderdetails.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.elevation.AppTheme
import app.res3.DrawableResources
import c1.c_2
import ui.compose.m1_2

internal object OrderDetailsScreenComposables {

    val firstComposable: @Composable () -> Unit = {
    }

    val secondComposable: @Composable () -> Unit = {
    }

    /**
     * The c_2 receiver is what makes this.d callable here, so this lambda can be run only within a
     * c_2 scope. It passes null in the description position.
     */
    val bodyHeaderComposable: @Composable c_2.() -> Unit = {
        m1_2.b(
            ImageVector.vectorResource(DrawableResources.ic_content_pull_tab),
            null,
            this.d(Modifier, Alignment.m()),
            AppTheme.colors.pullTabColor,
        )
    }

    val footerComposable: @Composable c_2.() -> Unit = {
    }
}
