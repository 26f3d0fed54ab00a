/*
 * Holds one shared composable lambda that draws a retry icon with the content description "Retry".
 */
package assistant.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable

internal object UserMessageSingletons {
    val retryButtonContent: @Composable () -> Unit =
        @Composable {
            Icon(
                p1.e_2.a(Icons.Default),
                "Retry"
            )
        }
}
