package assistant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.appbar.DisplayAppBarActionConfig
import app.chat.JetAssistantViewModel
import consent.events.ConsentScreenEvent
import cyvotra.ConsentScreen
import lanrira.SearchState

/**
 * The assistant's full screen: an app bar with the actions [appBarConfig] shows, over the page of
 * the current [route] (loading, consent, or the chat that [createAppSectionFragment] draws).
 */
@Composable
fun AssistantFullScreen(
    appBarConfig: DisplayAppBarActionConfig,
    onUserBackToSearch: () -> Unit,
    onUserFeedback: () -> Unit,
    onConsentAndPrivacyClick: () -> Unit,
    onUserCloseChat: () -> Unit,
    onBasketActionClicked: () -> Unit,
    onReset: () -> Unit,
    onUserClickSpeaker: () -> Unit,
    updatePrefsFromUi: (ConsentScreenEvent) -> Unit,
    route: State<Screen2>,
    createAppSectionFragment: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onUserBackToSearch) {
                    Icon(Icons.Filled.ArrowBack, stringResource(R.string.assistant_chat_back_to_search_cd))
                }
            },
            actions = {
                if (appBarConfig.isSpeakerVisible) {
                    IconButton(onClick = onUserClickSpeaker) {
                        Icon(Icons.Filled.VolumeUp, stringResource(R.string.assistant_chat_speaker_cd))
                    }
                }
                if (appBarConfig.isClearChatButtonVisible) {
                    IconButton(onClick = onReset) {
                        Icon(Icons.Filled.Refresh, stringResource(R.string.assistant_chat_clear_cd))
                    }
                }
                if (appBarConfig.isFeedbackButtonVisible) {
                    IconButton(onClick = onUserFeedback) {
                        Icon(Icons.Filled.ThumbUp, stringResource(R.string.assistant_chat_feedback_cd))
                    }
                }
                if (appBarConfig.isConsentAndPrivacyButtonVisible) {
                    IconButton(onClick = onConsentAndPrivacyClick) {
                        Icon(Icons.Filled.Info, stringResource(R.string.assistant_chat_privacy_cd))
                    }
                }
                IconButton(onClick = onBasketActionClicked) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.ShoppingCart, stringResource(R.string.assistant_chat_basket_cd))
                        if (appBarConfig.basketItemCount.value > 0) Text(appBarConfig.basketItemCount.value.toString())
                    }
                }
                IconButton(onClick = onUserCloseChat) {
                    Icon(Icons.Filled.Close, stringResource(R.string.assistant_chat_close_cd))
                }
            },
        )
        when (route.value) {
            Screen2.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            Screen2.ConsentOnboarding, Screen2.ConsentAmendPreferences -> ConsentScreen(onUiAction = updatePrefsFromUi)
            Screen2.Chat2 -> createAppSectionFragment()
        }
    }
}

/**
 * The chat page: the conversation over the prompt field, both driven through one
 * [ChatUiActionHandler].
 */
@Composable
fun CreateAppSectionUseCase(
    viewModel: JetAssistantViewModel,
    chatUiFunctions: ChatUiFunctions,
    loginState: State<SearchState?>,
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val prompt = remember { mutableStateOf("") }
    val replyLoadingState = viewModel.screenState.collectAsState()
    val handler = remember(viewModel, chatUiFunctions) {
        ChatUiActionHandler(viewModel, scope, listState, prompt, replyLoadingState, chatUiFunctions)
    }
    Column(Modifier.fillMaxSize()) {
        AssistantConversationContainer(
            modifier = Modifier.weight(1f),
            vm = viewModel,
            listState = listState,
            actionHandler = handler::executeAction,
            messages = viewModel.messages,
            replyLoadingState = replyLoadingState,
            loginState = loginState,
        )
        PromptInputField(
            text = prompt.value,
            onTextChange = { handler.executeAction(AssistantAction.PromptTextChanged(it)) },
            onSend = { handler.executeAction(AssistantAction.SendMessage(it)) },
        )
    }
}
