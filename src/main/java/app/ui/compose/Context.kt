/*
 * Finds the ComponentActivity behind the current Compose context.
 */
package app.ui.compose

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ComponentActivity

@Composable
@ReadOnlyComposable
fun getActivity(): ComponentActivity? {
    var context = LocalContext.current
    while (context is ContextWrapper) {
        if (context is ComponentActivity) {
            return context
        }
        // Unwraps nested ContextWrappers until an activity is found; a non-wrapper context ends
        // the loop with null.
        context = context.baseContext
    }
    return null
}
