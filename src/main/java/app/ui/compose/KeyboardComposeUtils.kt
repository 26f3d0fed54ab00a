/*
 * Exposes soft-keyboard visibility as Compose state, refreshed on every global layout pass of the
 * current view.
 */
package app.ui.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun isSoftKeyboardOpen(): State<Boolean> {
    // The state starts false until the first layout pass, because the listener is what fills it.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            isKeyboardOpen.value =
                ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime())
                    ?: true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        // Removing the listener when the view changes or the composable leaves stops updates to a
        // forgotten state.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }
    return isKeyboardOpen
}
