/*
 * Hosts the chat assistant screen inside the app theme. It forwards app bar actions and consent
 * events to the view model and to the host's optional callbacks, and logs chat events under the
 * current session id. The view model is initialised once, when the screen first enters
 * composition. The speaker icon follows the collected speech phase. ChatTracking observes the
 * lifecycle and sends ChatVisible on every ON_START.
 */
package assistant.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.appbar.DisplayAppBarActionConfig
import app.assistant3.ChatEvent
import app.assistant3.ChatEventSink
import app.chat.JetAssistantViewModel
import app.chat.ProgressPhase
import app.elevation.JetTheme
import consent.events.ConsentScreenEvent
import lanrira.AssistantState
import lanrira.SearchState

@SuppressLint(
    "UnrememberedMutableState",
    "UnusedMaterialScaffoldPaddingParameter"
)
@Composable
fun ClientChatAssistantScreen(
    jetAssistantViewModel: JetAssistantViewModel,
    chatUiFunctions: ChatUiFunctions,
    loginState: State<SearchState?>,
) {
    val viewModel = jetAssistantViewModel

    // The chat id is read during composition, so tracking uses the session id from the latest
    // recomposition, not one captured later.
    ChatTracking(
        lifecycle = LocalLifecycleOwner.current.lifecycle,
        eventTracker = viewModel.eventTracker,
        chatId = viewModel.sessionId.value,
    )

    // Keyed on Unit, so initialize runs once each time the screen enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // Closing by the back button logs CloseChat before calling the host. If the host gave no
    // callback, only the tracking happens.
    BackHandler {
        val id = viewModel.sessionId.value
        viewModel.eventTracker.track(ChatEvent.CloseChat(id))
        chatUiFunctions.onUserCloseChat?.invoke()
    }

    val route = viewModel.route

    JetTheme {
        // The speaker shows as talking only while the phase equals ProgressPhase.Start. Any other
        // phase shows it idle.
        val phase by viewModel.speechState
            .collectAsState()
        // The content padding is ignored, which is why the scaffold padding lint is suppressed
        // above.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
        ) { _ ->


            Box(Modifier) {

                // Report-a-bug and settings are always hidden and consent is always shown.
                // Feedback, clear chat and speaker visibility come from the view model config.
                AssistantFullScreen(
                    appBarConfig = DisplayAppBarActionConfig(
                        basketItemCount = viewModel.basketCount,
                        isFeedbackButtonVisible = viewModel.config.isFeedbackButtonVisible(),
                        isReportABugButtonVisible = false,
                        isConsentAndPrivacyButtonVisible = true,
                        isSettingsButtonVisible = false,
                        isClearChatButtonVisible = viewModel.config.isClearChatButtonVisible(),
                        isSpeakerVisible = viewModel.config.isTalkbackEnabled(),
                        isSpeakerTalking = phase == ProgressPhase.Start,
                    ),
                    onUserBackToSearch = { },
                    onUserFeedback = { chatUiFunctions.onFeedbackButtonClicked?.invoke() },
                    onConsentAndPrivacyClick = { viewModel.setRoute(Screen2.ConsentAmendPreferences) },
                    onUserCloseChat = {
                        val id = viewModel.sessionId.value
                        viewModel.eventTracker.track(
                            ChatEvent.CloseChat(id)
                        )
                        chatUiFunctions.onUserCloseChat?.invoke()
                    },
                    onBasketActionClicked = {
                        val id = viewModel.sessionId.value
                        viewModel.eventTracker.track(
                            ChatEvent.GoToBasket(id)
                        )
                        chatUiFunctions.onBasketActionClicked?.invoke()
                    },
                    onReset = {
                        // A reset is ignored while the assistant is still waiting
                        if (viewModel.screenState.value !is AssistantState.Waiting)
                            viewModel.resetSession()
                    },
                    onUserClickSpeaker = {
                        viewModel.toggleSpeech()
                    },
                    updatePrefsFromUi = {
                        viewModel.updatePrefsFromAction(it)
                        if (it == ConsentScreenEvent.ConsentScreenStarted) {
                            // updatePrefsFromAction has already run for every event. Only Started
                            // and Dismissed are logged, as AdditionalConsent true and false.
                            // Confirmed returns to the chat route, and Closed hands off to the
                            // host's privacy callback.
                            val id = viewModel.sessionId.value
                            viewModel.eventTracker.track(
                                ChatEvent.AdditionalConsent(id, true)
                            )
                        } else if (it == ConsentScreenEvent.ConsentScreenDismissed) {
                            val id = viewModel.sessionId.value
                            viewModel.eventTracker.track(
                                ChatEvent.AdditionalConsent(id, false)
                            )
                        } else if (it == ConsentScreenEvent.ConsentScreenConfirmed) {
                            viewModel.setRoute(Screen2.Chat2)
                        } else if (it == ConsentScreenEvent.ConsentScreenClosed) {
                            chatUiFunctions.onPrivacyPolicyClicked?.invoke()
                        }
                    },
                    route = route,
                    createAppSectionFragment = {
                        CreateAppSectionUseCase(
                            viewModel = viewModel,
                            chatUiFunctions = chatUiFunctions,
                            loginState = loginState
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun ChatTracking(
    lifecycle: Lifecycle,
    eventTracker: ChatEventSink,
    chatId: String,
) {
    // Captures the chatId and eventTracker of the composition that created it.
    fun trackChat() {
        val id = chatId
        eventTracker.track(
            ChatEvent.ChatVisible(id)
        )
    }

    // A new lambda is built only when the tracker or chat id changes, so recompositions with the
    // same values reuse it.
    val tracker = remember(eventTracker, chatId) { { trackChat() } }

    // The long-lived observer reads the latest tracker through this state, so a new chat id needs
    // no re-registration.
    val currentOnStart by rememberUpdatedState(tracker)

    // Keyed only on lifecycle. Adding the observer to a lifecycle already started replays
    // ON_START, so ChatVisible fires on first display and on each later return to the foreground.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            @Suppress("NON_EXHAUSTIVE_WHEN")
            when (event) {
                Lifecycle.Event.ON_START -> {
                    currentOnStart.invoke()
                }
                else -> {}
            }
        }

        lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer when leaving composition or switching lifecycles prevents
            // duplicate ChatVisible events.
            lifecycle.removeObserver(observer)
        }
    }
}
