/*
 * Shows the bottom navigation bar for the search screen. Its visibility is derived from the latest
 * SERP result observed on the view model.
 */
package app.serp.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.routing.JetBottomNavigation
import app.viewmodel.ViewModelFactory
import bottomnav.BottomNavigationOwner
import serp.viewmodel.Result2
import serp.viewmodel.SerpResult
import serp.viewmodel.SerpViewModel

@Composable
fun SearchBottomNavigationBar(
    tabletMode: Boolean,
    serpViewModel: SerpViewModel,
    getViewModelFactory: () -> ViewModelFactory,
    onSelectionClicked: () -> Unit,
) {
    // Recomposes whenever the LiveData changes, and holds null until it has a value.
    val viewState = serpViewModel.restaurantsResultLiveData.observeAsState()

    fun getViewState(): Result2<SerpResult>? = viewState.value

    // Both flags default to false when there is no result or no data, which leaves the bar
    // visible.
    val cyleRex = getViewState()?.data?.cyleRexSuggestionsActivated ?: false
    val chatAssistant = getViewState()?.data?.chatAssistantActivated ?: false
    // On tablets the search tab is always shown; on phones only when neither feature is active
    val searchVisible = tabletMode || !(cyleRex || chatAssistant)

    JetBottomNavigation(
        getViewModelFactory = getViewModelFactory,
        bottomNavigationOwner = BottomNavigationOwner.Search,
        visible = searchVisible,
        onSelectionClicked = onSelectionClicked,
    )
}
