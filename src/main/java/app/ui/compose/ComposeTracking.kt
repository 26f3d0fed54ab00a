/*
 * Fires a read callback once per saved screen and another callback whenever the effect leaves the
 * composition outside a configuration change.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun ComposableTracking(
    value: Any? = Unit,
    readAction: (() -> Unit)? = null,
    readOtherAction: (() -> Unit)? = null,
) {
    val currentReadAction by rememberUpdatedState(readAction)
    val currentReadOtherAction by rememberUpdatedState(readOtherAction)
    val activity = getActivity()
    // The saveable flag survives rotation, so a later change of value re-runs the effect without
    // calling readAction again.
    val shouldTrack = rememberSaveable { mutableStateOf(false) }

    DisposableEffect(value) {

        // Runs the read action only once, surviving configuration changes
        if (!shouldTrack.value) {
            currentReadAction?.invoke()

            shouldTrack.value = true
        }

        onDispose {
            // A change of value also disposes the effect, so readOtherAction can fire several
            // times. A null activity makes this false and skips it.
            if (activity?.isChangingConfigurations == false) {
                currentReadOtherAction?.invoke()
            }
        }
    }

}
