/*
 * Lays out the suggestions screen in one of two modes. In expanded mode a Scaffold adds an app bar
 * above the suggestions content, and the bar holds an up button and an editable search field. In
 * collapsed mode the same content is shown bare, with no bar and no Scaffold padding. The caller's
 * LazyListState is handed to whichever branch is shown. A system back handler reports whether the
 * current input is non-empty, but it is turned off while rememberIsKeyboardOpen sees the on-screen
 * keyboard.
 */
package cylerex.suggestions

import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.elevation.JetTheme
import app.resources12.Strings
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import partial.bindAll1
import restaurant.model2.Suggestion

@Composable
fun CyleRexSuggestionsScreenLayout(
    isCollapsed: Boolean,
    suggestions: List<Suggestion>,
    usedQuery: String, // query the suggestions were returned for
    cyleRexUserInput: String, // current query
    isDeliveryToggleSelected: Boolean,
    onBackPressed: (isDirty: Boolean) -> Unit,
    onSuggestionClick: (Suggestion) -> Unit,
    onSeeAllResults: (String) -> Unit,
    onDishSuggestionsSearchTextChanged: (String) -> Unit,
    onDishSuggestionsSearchFocusGained: () -> Unit,
    onDishSuggestionsSearchFocusLost: () -> Unit,
    scrollState: LazyListState = rememberLazyListState(),
) {
    // Only the expanded branch builds the app bar, so the collapsed branch offers no text editing,
    // no focus callbacks and no up button.
    if (!isCollapsed) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = {
                JetAppBar(
                    title = "",
                    navigationIcon = jet.ui.compose.defaultUpButton(
                        onClick = onBackPressed.bindAll1(
                            cyleRexUserInput.isNotEmpty(),
                        ),
                        contentDescription = stringResource(Strings.dish_suggestions_screen_up_button_icon_cd),
                    ),
                    actions = {
                        TopAppBarTextField(
                            text = cyleRexUserInput,
                            placeholder = stringResource(Strings.searchview_hint_dish_search),
                            onTextChanged = onDishSuggestionsSearchTextChanged,
                            onFocusGained = onDishSuggestionsSearchFocusGained,
                            onFocusLost = onDishSuggestionsSearchFocusLost,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("top_app_bar_text_field"),
                            onSearch = if (cyleRexUserInput.isNotEmpty()) {
                                // The search action submits the current input only when it has
                                // text; an empty field gets a no-op action, so a blank query never
                                // reaches onSeeAllResults this way.
                                onSeeAllResults.bindAll1(cyleRexUserInput)
                            } else {
                                {}
                            },
                        )
                    },
                )
            },
            backgroundColor = JetTheme.colors.background,
        ) { paddingValues ->
            CyleRexSuggestionsScreenContent(
                suggestions = suggestions,
                usedQuery = usedQuery,
                cyleRexUserInput = cyleRexUserInput,
                isDelivery = isDeliveryToggleSelected,
                onSuggestionClick = onSuggestionClick,
                onSeeAllResults = onSeeAllResults,
                modifier = Modifier.padding(paddingValues),
                lazyListState = scrollState,
            )
        }
    } else {
        // No modifier is passed here, so no Scaffold padding is applied to the content in
        // collapsed mode.
        CyleRexSuggestionsScreenContent(
            suggestions = suggestions,
            usedQuery = usedQuery,
            cyleRexUserInput = cyleRexUserInput,
            isDelivery = isDeliveryToggleSelected,
            onSuggestionClick = onSuggestionClick,
            onSeeAllResults = onSeeAllResults,
            lazyListState = scrollState,
        )
    }

    // Evaluated in both modes; it reads false until the first global layout reports insets.
    val isKeyboardOpen by rememberIsKeyboardOpen()

    // While the keyboard is visible this handler is disabled, and back goes to whatever other
    // handler is registered. Otherwise back calls onBackPressed with whether the input has text:
    // "pi" gives true, "" gives false. The lambda is remembered per onBackPressed and input, so it
    // is rebuilt when either changes.
    BackHandler(
        enabled = !isKeyboardOpen,
        onBack = remember(onBackPressed, cyleRexUserInput) {
            { onBackPressed(cyleRexUserInput.isNotEmpty()) }
        },
    )
}

@Composable
private fun rememberIsKeyboardOpen(): State<Boolean> {
    // Kept across recompositions and returned as read-only State, so callers observe changes but
    // cannot write it.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every global layout of the view tree, so the flag follows the keyboard
            // opening and closing. When root insets are not available the result is null, and the
            // keyboard is treated as open, which keeps the back handler disabled.
            isKeyboardOpen.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }

        // Keyed on the view: if LocalView changes, the old listener is removed and a new one is
        // added to the new view.
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        // Removing the listener on dispose keeps it from outliving the composable and writing to a
        // state that is no longer shown.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }

    return isKeyboardOpen
}
