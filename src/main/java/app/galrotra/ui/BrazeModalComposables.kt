/*
 * Holds a composable lambda whose body renders nothing when invoked.
 */
package app.galrotra.ui

import androidx.compose.runtime.Composable

object BrazeModalComposables {
    // Empty composable content
    val brazeModalLambda:  @Composable () -> Unit = {
    }
}
