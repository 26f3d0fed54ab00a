/*
 * Holds one shared composable lambda that draws nothing.
 */
package app.serp.composable

import androidx.compose.runtime.Composable

object ComposableSingletons {
    val infoDialogLayoutLambda: @Composable () -> Unit = {}
}
