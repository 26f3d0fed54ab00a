/*
 * Renders the client chat assistant screen with handlers built from the navigator, and tells that
 * navigator the assistant is active when this composable enters composition and inactive when it
 * leaves.
 */
package assistant.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import app.assistant2.AssistantNavigator
import app.assistant2.createHandlers
import app.chat.JetAssistantViewModel
import assistant.ui.ClientChatAssistantScreen
import lanrira.SearchState

@Composable
fun ChatAssistantScreen(
    jetAssistantViewModel: JetAssistantViewModel,
    loginState: State<SearchState?>,
    inputProcessor: AssistantNavigator,
) {
    ClientChatAssistantScreen(
        jetAssistantViewModel = jetAssistantViewModel,
        chatUiFunctions = createHandlers(inputProcessor),
        loginState = loginState,
    )
    // The chat assistant counts as active only while this screen is composed
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition, not on recomposition; a
        // different inputProcessor passed later is not notified.
        inputProcessor.notifyChatAssistantActivated(true)
        onDispose {
            inputProcessor.notifyChatAssistantActivated(false)
        }
    }
}
