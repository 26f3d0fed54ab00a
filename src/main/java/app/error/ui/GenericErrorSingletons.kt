/*
 * Holds two shared composables: an empty one and somethingWentWrongError with a no-op retry.
 */
package app.error.ui

import androidx.compose.runtime.Composable

object GenericErrorSingletons {
  val lambda1: @Composable () -> Unit = {}

  val lambda2: @Composable () -> Unit = {
    somethingWentWrongError(onRetry = {})
  }
}
