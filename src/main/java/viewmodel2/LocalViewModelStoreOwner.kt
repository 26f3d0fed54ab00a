package viewmodel2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Gives access to the [ViewModelStoreOwner] of the current composition.
 */
object LocalViewModelStoreOwner {
    /**
     * Defaults to null so current falls back to the owner attached to the view tree when nothing
     * is provided.
     */
    private val localStore = compositionLocalOf<ViewModelStoreOwner?> { null }

    /**
     * The provided [ViewModelStoreOwner], or else the one attached to the current [LocalView].
     */
    val current: ViewModelStoreOwner?
        @Composable
        get() = localStore.current ?: LocalView.current.findViewTreeViewModelStoreOwner()

    /**
     * Provides [viewModelStoreOwner] as the owner for the wrapped composition.
     */
    infix fun provides(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> {
        // The provided owner takes precedence over the view tree owner, but only inside the
        // wrapped composition.
        return localStore.provides(viewModelStoreOwner)
    }
}
