/*
 * Snackbar host content for a scaffold: it renders a SnackbarHost bound to the state given at
 * construction and draws the current snackbar data with the Material Snackbar composable.
 */
package menu.valvivan.basket

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class BasketScaffoldContent(
    private val snackbarHostState: SnackbarHostState
) : (SnackbarHostState, Composer, Int) -> Unit {
    /**
     * The composer and flag arguments are not read either.
     */
    @Composable
    override fun invoke(state: SnackbarHostState, p2: Composer, p3: Int) {
        // Shows the captured host state, not the one passed in.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) }
        )
    }
}
