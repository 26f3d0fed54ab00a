/*
 * Draws the help centre app bar with a localized title, a back button that sends BackClick through
 * onEvent, and a search action that is visible only while the UI state is content. The bar carries
 * the test tag TAG_HELP_APPBAR so UI tests can find it.
 */
package helpcentre.ui.help

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiState
import events.HelpCentreEvent
import helpcentre.res.StringIds
import app.res2.StringRes
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton

internal class TopAppBarLambda(
    private val onEvent: (HelpCentreEvent) -> Unit,
    private val uiState: HelpCentreUiState
) {

    @Composable
    fun drawTopBar() {

        JetAppBar(
            title = stringResource(id = StringIds.title_activity_help_centre),
            modifier = Modifier.testTag("TAG_HELP_APPBAR"),
            navigationIcon = run {
                // The description is resolved here, in the composable scope, because
                // stringResource must be called during composition.
                val description = stringResource(id = StringRes.jet_toolbar_navigation_back_description)

                // The remember keyed on onEvent keeps one back-click lambda until onEvent changes.
                defaultUpButton(remember(onEvent) {
                    { onEvent(HelpCentreEvent.BackClick) }
                }, description)
            },
            actions = {
                AnimatedVisibility(
                    visible = uiState is HelpCentreUiState.HelpCentreUiContent,
                ) {
                    // This appears when the state becomes content and animates out on any other
                    // state.
                    helpActionBarSearchButtonDelegate(onEvent)
                }
            }
        )
    }
}
