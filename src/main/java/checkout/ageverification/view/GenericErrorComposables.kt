/*
 * Creates two composable lambdas when the object initializes and stores them in mutable fields
 * that callers read instead of building new lambdas. The first renders a close icon sized 24 dp in
 * the theme's current color. The second shows the generic error bottom sheet within a column.
 */
package checkout.ageverification.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import ui.compose.Icon

internal object GenericErrorComposables {

    @JvmField
    var lambda1: @Composable () -> Unit =
        composableLambdaInstance(1267295109, false, @Composable {
            // The icon carries no content description, so it is left unlabeled for screen readers.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = JetTheme.colors.current,
            )
        }) as @Composable () -> Unit

    /**
     * Returns whatever lambda1 holds at call time, including any value assigned after
     * initialization.
     */
    fun getLambda1() = lambda1

    @JvmField
    var lambda2: @Composable () -> Unit =
        composableLambdaInstance(-893344816, false, @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { GenericErrorBottomSheet() }
        }) as @Composable () -> Unit
}
