package helpcentre.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compensation.display.HelpAction
import app.compensation.display.ValnorenFlowItem
import jet.ui.compose.SecondaryButton
import livechat.LoadingState
import ui.compose.dropdown.ComponentSize

/**
 * A help action as a button with its title; a live chat action shows progress while the messaging chat is being set up.
 */
@Composable
fun ActionButton(
    action: ValnorenFlowItem,
    modifier: Modifier = Modifier,
    zendeskMessagingLoadingState: LoadingState,
    onButtonClicked: (ValnorenFlowItem) -> Unit,
) {
    SecondaryButton(
        onClick = { onButtonClicked(action) },
        size = ComponentSize.LARGE,
        modifier = modifier,
        text = action.title,
        showLoadingProgressIndicator = action.type == HelpAction.LIVECHAT && zendeskMessagingLoadingState == LoadingState.LOADING,
    )
}
