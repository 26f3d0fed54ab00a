/*
 * Draws a thin divider between switch rows, inset by the theme's medium spacing on both sides.
 */
package app.notificationprefs.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import app.elevation.AppTheme
import pie.components.PieDivider

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun switchesDivider() {
    PieDivider(
        Modifier
            .padding(horizontal = AppTheme.spacings.medium.toDp())
            .semantics {
                // Hides the purely visual line from accessibility services; this API needs the
                // experimental opt-in declared above.
                invisibleToUser()
            }
    )
}
