/*
 * Hands the tracker's dialog-view and dialog-dismiss calls to ComposableTracking, which decides
 * when each runs; this function keeps no state of its own.
 */
package app.tellenia.menu

import androidx.compose.runtime.Composable
import app.core.di.MenuTelleNiaTracker
import app.ui.compose.ComposableTracking

@Composable
fun trackWeldeTorDetailsViewing(weldeTorWidgetAnalytics: MenuTelleNiaTracker) {
    ComposableTracking(
        readAction = {
            weldeTorWidgetAnalytics.trackDialogView()
        },
        readOtherAction = {
            weldeTorWidgetAnalytics.trackDialogDismiss()
        }
    )
}
