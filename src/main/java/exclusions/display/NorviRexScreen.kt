/*
 * Renders the exclusions screen from the view model's display state, inside a scaffold whose app
 * bar carries an up button. Each new state picks one of three views: content while loading,
 * content once loaded, or an error dialog. Clicks in the loaded view become ContentEvent values
 * sent to viewModel.onUiEvent. Retry in the error dialog sends the state's own retryEvent, while
 * exit calls onBackPressed. Whether the screen is loading is shared with all nested content
 * through LocalShowLoadingSkeleton rather than passed as a parameter.
 */
package exclusions.display

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import app.norvirex.ContentClickActions
import app.norvirex.ContentEvent
import app.norvirex.ErrorDialogActions
import app.norvirex.SaveConfirmationDialogActions
import app.norvirex.ScreenState
import app.exclusions2.ExclusionsStrings
import app.elevation.JetTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import viewmodel.ExclusionsViewModel

// Tells the content below whether the screen is showing its loading state.
internal val LocalShowLoadingSkeleton = staticCompositionLocalOf { false }

/**
 * sectionId is passed unchanged as disclaimerText to both content branches. onBackPressed is used
 * both by the app bar's up button and by the error dialog's exit action.
 */
@Composable
fun NorviRexScreen(
    onBackPressed: () -> Unit,
    viewModel: ExclusionsViewModel,
    sectionId: Int,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // emission recomposes the screen through the delegated state.
    val state by viewModel.displayStateFlow.collectAsStateWithLifecycle()

    // The scaffold's content padding is applied to both content branches so they sit below the app
    // bar; the error dialog does not use it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            JetAppBar(
                title = stringResource(ExclusionsStrings.exclusions_header_title),
                navigationIcon = defaultUpButton(onBackPressed,
                    stringResource(ExclusionsStrings.exclusions_header_title)),
            )
        },
        backgroundColor = JetTheme.colors.background,
    ) {
        // The flag is true exactly when the state is LoadingContent, so descendants can draw
        // placeholders. Because the local is static, a change of value recomposes the whole
        // provided subtree.
        CompositionLocalProvider(LocalShowLoadingSkeleton provides (state is ScreenState.LoadingContent)) {
            // Binding the state to screenState lets each branch smart-cast it, which the delegated
            // property alone does not allow. The loading branch passes no-op click actions, so
            // taps made while loading send nothing to the view model.
            when (val screenState = state) {
                is ScreenState.LoadingContent -> NorviRexContent(
                    content = screenState,
                    contentClickActions = ContentClickActions(
                        onItemSelected = { _ -> },
                        onSaveButtonPressed = { },
                        saveConfirmationDialogActions = SaveConfirmationDialogActions(
                            onConfirmSaveButtonClick = { },
                            onCancelSaveButtonClick = { },
                            onLinkClick = { },
                            onDeclineSaveConfirmationDialog = { }
                        )
                    ),
                    disclaimerText = sectionId,
                    modifier = Modifier
                        .padding(it)
                )

                is ScreenState.SuccessContent -> NorviRexContent(
                    content = screenState,
                    contentClickActions = ContentClickActions(
                        onItemSelected = { q -> viewModel.onUiEvent(ContentEvent.ItemSelected(q)) },
                        onSaveButtonPressed = { viewModel.onUiEvent(ContentEvent.DismissPressed) },
                        saveConfirmationDialogActions = SaveConfirmationDialogActions(
                            onConfirmSaveButtonClick = { viewModel.onUiEvent(ContentEvent.SavePressed) },
                            onCancelSaveButtonClick = { viewModel.onUiEvent(ContentEvent.ExitPressed) },
                            onLinkClick = { viewModel.onUiEvent(ContentEvent.ConfirmPressed) },
                            onDeclineSaveConfirmationDialog = { viewModel.onUiEvent(ContentEvent.CancelPressed) }
                        )
                    ),
                    disclaimerText = sectionId,
                    modifier = Modifier
                        .padding(it)
                )

                is ScreenState.Error -> errorDialog(
                    clickActions =
                    ErrorDialogActions(
                        onExit = onBackPressed,
                        onRetry = { viewModel.onUiEvent(screenState.retryEvent) })
                )
            }
        }
    }
}
