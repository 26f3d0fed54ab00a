/*
 * Connects the suggestions flow, the restaurant search result and a CyleRexListener to
 * CyleRexSuggestionsScreenLayout. Suggestions and focus come from the flow and are held in a local
 * snapshot. The input text and the delivery toggle come from restaurantsState, and every user
 * action is forwarded to a listener method. Two effects follow the snapshot: a new input in it
 * scrolls the list to the top, and losing focus in the flow clears UI focus while expanded.
 */
package cylerex.suggestions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import app.elevation.JetTheme
import app.carousel.model.SuggestionsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.result.Result.Success
import dorbenor.DisplaySuggestionsState
import feed.card.events.CyleRexListener
import kotlinx.coroutines.flow.StateFlow
import restaurant.model2.SuggestionsResponse
import app.search.model.TextSearchQuery
import serp.viewmodel.Result2
import serp.viewmodel.SerpResult

@Composable
fun CyleRexSuggestionsScreen(
    cyleRexSuggestionsState: StateFlow<SuggestionsState>,
    restaurantsState: State<Result2<SerpResult>?>,
    inputProcessor: CyleRexListener,
    isCollapsed: Boolean
) {
    // Created here and passed down, so the scroll-to-top effect below and the list share one
    // state.
    val scrollState: LazyListState = rememberLazyListState()
    // Starts with empty input, no suggestions for an empty query and no focus, until the flow
    // delivers a Success.
    var state by remember {
        mutableStateOf(
            DisplaySuggestionsState(
                cyleRexUserInput = "",
                suggestionResponse = SuggestionsResponse(
                    usedTextSearchQuery = TextSearchQuery(""),
                    suggestions = emptyList()
                ),
                dishSuggestionsSearchHasFocus = false
            )
        )
    }
    // Only a Success response replaces the shown suggestions, while the focus flag always follows
    // the flow, so while a request is loading or has failed the last successful suggestions stay
    // on screen instead of flashing empty.
    cyleRexSuggestionsState.collectAsStateWithLifecycle().apply {
        if (value.suggestionResponse is Success) {
            state =
                DisplaySuggestionsState(
                    cyleRexUserInput = value.cyleRexUserInput,
                    suggestionResponse = (value.suggestionResponse as Success).value,
                    dishSuggestionsSearchHasFocus = value.dishSuggestionsSearchHasFocus
                )
        } else if (state.dishSuggestionsSearchHasFocus != value.dishSuggestionsSearchHasFocus) {
            // Keeps the previous input and suggestions and copies only the new focus flag; when
            // focus already matches, the snapshot is left untouched.
            state =
                DisplaySuggestionsState(
                    cyleRexUserInput = state.cyleRexUserInput,
                    suggestionResponse = state.suggestionResponse,
                    dishSuggestionsSearchHasFocus = value.dishSuggestionsSearchHasFocus
                )
        }
    }
    // Keyed on the input of the last successful response, not the typed text. The list jumps to
    // the first item once on first composition and again each time suggestions arrive for a
    // different input.
    LaunchedEffect(state.cyleRexUserInput) {
        scrollState.scrollToItem(0)
    }
    // A null result or null data falls back below to an empty input and delivery selected.
    val restaurantsData = restaurantsState.value?.data
    JetTheme {
        // The text field shows the input from restaurantsData, while suggestions and usedQuery
        // come from the snapshot, so the two can differ while a request is pending.
        CyleRexSuggestionsScreenLayout(
            isCollapsed = isCollapsed,
            suggestions = state.suggestionResponse.suggestions,
            usedQuery = state.suggestionResponse.usedTextSearchQuery.query,
            cyleRexUserInput = restaurantsData?.cyleRexUserInput ?: "",
            isDeliveryToggleSelected = restaurantsData?.isDeliveryToggleSelected ?: true,
            onBackPressed = inputProcessor::dismissCyleRex,
            onSuggestionClick = inputProcessor::selectSuggestion,
            onSeeAllResults = inputProcessor::submitUsedQuery,
            onDishSuggestionsSearchTextChanged = inputProcessor::updateCyleRexQuery,
            onDishSuggestionsSearchFocusGained = inputProcessor::openSearch,
            onDishSuggestionsSearchFocusLost = inputProcessor::collapseSearch,
            scrollState = scrollState
        )
        val focusManager = LocalFocusManager.current
        // Runs after every successful composition; when the screen is expanded but the flow
        // reports no focus, focus is cleared from the UI to match.
        SideEffect {
            if (!isCollapsed && !state.dishSuggestionsSearchHasFocus) {
                focusManager.clearFocus()
            }
        }
    }
}
