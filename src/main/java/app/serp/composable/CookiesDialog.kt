/*
 * Shows the cookies consent dialog inside Compose by hosting a fragment through a view binding.
 * CookiesDialog inflates the binding and, from its update block, places a fresh
 * CookiesDialogFragment into a container once the activity is resumed.
 * CookiesDialogWrapperForTablet decides when CookiesDialog enters the composition. It does this
 * only in tablet mode, by waiting for the view model's consent flow to emit true.
 */
package app.serp.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.renvalio.notificationprefs.ui.CookiesDialogFragment
import app.cookies.binding.CookiesDialogBinding
import com.renvalio.serp.screen.ui.SearchResultsActivity
import cookies.ui.CookiesDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun CookiesDialog() {
    val current = LocalContext.current
    // The cast throws ClassCastException unless this composable is hosted by
    // SearchResultsActivity.
    val activity = current as SearchResultsActivity
    val scope: CoroutineScope = rememberCoroutineScope()

    // The update block can run again on recomposition, and each run builds a new dialog and
    // replaces the container's fragment.
    AndroidViewBinding(
        factory = CookiesDialogBinding::inflate,
        update = {
            activity.apply {
                val fragmentManager = supportFragmentManager
                val dialog = CookiesDialogFragment.newInstance()
                // The dialog shares this screen's cookies view model, made by the same factory.
                dialog.viewModelFactory = utilitiesViewModelFactory

                scope.launch {
                    // Only attach the fragment once the activity is resumed
                    lifecycle.withStateAtLeast(state = Lifecycle.State.RESUMED) {
                        fragmentManager
                            .beginTransaction()
                            .replace(container.id, dialog)
                            .commit()
                    }
                }
            }
        },
    )
}

@Composable
fun CookiesDialogWrapperForTablet(
    isTabletMode: Boolean,
    cookiesDialogViewModel: CookiesDialogViewModel,
) {
    var dialogShown by remember { mutableStateOf(false) }
    // The Unit key runs this once per composition entry, so isTabletMode is read only then and
    // later changes are ignored.
    LaunchedEffect(Unit) {
        if (isTabletMode) {
            launch {
                val dataConment = cookiesDialogViewModel.showDataConsentDialog

                // false emissions are dropped, and nothing resets the flag, so once shown the
                // dialog stays composed.
                dataConment.filter { it }.collect {
                    dialogShown = true
                }
            }
        }
    }
    if (dialogShown) {
        CookiesDialog()
    }
}
