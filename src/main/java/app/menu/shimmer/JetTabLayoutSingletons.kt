/*
 * Holds one shared composable lambda that emits nothing.
 */
package app.menu.shimmer

import androidx.compose.runtime.Composable

object JetTabLayoutSingletons {
    val tabLambda1: @Composable () -> Unit = {  }
}
