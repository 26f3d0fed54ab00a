/*
 * Drives a chat assistant screen. User text first goes to the command dispatcher, then through a
 * length check, then to the selected transport. The transport's callback logs and tracks each
 * reply, updates basket and auth state, appends the reply to the message list and may speak it
 * aloud. All three transports share one screen-state flow, one session id holder and one HTTP
 * client, so switching transports keeps that state, while resetSession issues a fresh id and
 * greeting. DataStore preferences pick the consent or chat route and whether streaming is
 * requested, and a stored location key triggers a session reset when the location changes. Call
 * initialize after construction to send the first greeting and start following the basket count.
 */
package app.chat

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assistant.AssistantClient
import app.assistant.streaming.AssistantHttpServiceStrategy
import app.assistant.streaming.AssistantStrategy
import app.assistant.streaming.AssistantWsServiceStrategy
import app.assistant.streaming.HttpStreamingAssistantStrategy
import app.assistant3.AssistantLogger
import app.assistant3.AssistantType
import app.assistant3.ChatEvent
import app.assistant3.ChatEventSink
import app.assistant3.HelpFaqEvent
import app.assistant3.HelpTrackingEvent
import app.chat.commands.ClearCommand
import app.chat.commands.ExportCommand
import app.chat.commands.HelpCommand
import app.chat.commands.InfoCommand
import app.chat.commands.UseHttpCommand
import app.chat.commands.UseHttpStreamingCommand
import app.chat.commands.UseWebSocketsCommand
import app.chat.commands.VoiceOffCommand
import app.chat.commands.VoiceOnCommand
import app.chat2.ChatCommandDispatcher
import app.network.logging.NetworkLoggingInterceptor
import assistant.ui.Screen2
import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage
import consent.events.ConsentScreenEvent
import kirk.logging.Kirk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lanrira.AssistantState
import lanrira.SearchState
import java.util.Locale
import java.util.UUID

/**
 * Holds all chat state for the lifetime of the screen; the text-to-speech engine created below is
 * released in onCleared.
 */
open class JetAssistantViewModel(
    application: Application,
    val eventTracker: ChatEventSink,
    private val datastore: DataStore<Preferences>,
    val config: JetAssistantConfig,
    private val kirk: Kirk
) : ViewModel() {
    /**
     * Set only after initialize has sent the first greeting, and cleared when a location change
     * resets the session, so initialize greets once per location.
     */
    private var sessionStarted = false
    /**
     * Wired into the HTTP client below, so requests from every transport built on that client pass
     * through its intercept.
     */
    private val sessionStorage = NetworkLoggingInterceptor(kirk)
    /**
     * Receives this view model so registered commands can act on it; assist asks it first and
     * stops when dispatch returns true.
     */
    private val pluginHost = ChatCommandDispatcher(application, this)
    val messages = mutableStateListOf<DisplayMessage>()
    /**
     * The same holder is given to every transport, so replacing its value switches the session id
     * for whichever transport is active.
     */
    val sessionId = mutableStateOf(UUID.randomUUID().toString())
    val authState = mutableStateOf<SearchState>(SearchState.Results, structuralEqualityPolicy())
    private val initialized = mutableStateOf(true, structuralEqualityPolicy())
    val route = mutableStateOf<Screen2>(Screen2.Loading, structuralEqualityPolicy())
    /**
     * Written by the transports; resetSession reads it and refuses to reset while the state is
     * Waiting.
     */
    private val mutableScreenState = MutableStateFlow<AssistantState>(AssistantState.Initial)
    val screenState = mutableScreenState.asStateFlow()
    private val mutableSpeechState = MutableStateFlow(ProgressPhase.Done)
    val speechState = mutableSpeechState.asStateFlow()
    /**
     * Filled from consentAssistantKey by the preference collector in init, false when the key is
     * missing, and passed as the second argument of every transport assist call.
     */
    private val streamingEnabled = mutableStateOf(false)
    /**
     * Set to true when consent is confirmed, and used as the fallback for the consent-finished
     * preference when that key is missing.
     */
    private val voiceEnabled = mutableStateOf(false)
    /**
     * The engine starts asynchronously; its language and progress listener are set only once
     * onTextToSpeechInit reports success.
     */
    private val textToSpeech: TextToSpeech = TextToSpeech(application, ::onTextToSpeechInit)
    private val httpClient = AssistantClient(
        baseUrl = config.apiUrl,
        interceptor = { chain -> sessionStorage.intercept(chain) },
        talkbackEnabled = config.isTalkbackEnabled(),
    )

    private val httpTransport = AssistantHttpServiceStrategy(
        config,
        mutableScreenState,
        sessionId,
        httpClient
    )

    private val webSocketTransport = AssistantWsServiceStrategy(
        config,
        mutableScreenState,
        sessionId,
        httpClient,
        viewModelScope
    )

    private val streamingTransport =
        HttpStreamingAssistantStrategy(config, mutableScreenState, sessionId, httpClient)

    val basketCount = mutableStateOf(0)

    /**
     * Starts as the HTTP transport; init replaces it at once with the configured mode.
     */
    private var activeTransport: AssistantStrategy = httpTransport

    init {
        // newSession = false, so construction clears nothing and sends no greeting; the first
        // greeting comes from initialize.
        setOperatingMode(config.operatingMode(), newSession = false)
        // Chat commands are registered only when talkback is enabled.
        if (config.isTalkbackEnabled()) {
            pluginHost.register(ClearCommand(this))
            pluginHost.register(InfoCommand(this))
            pluginHost.register(ExportCommand(application, this))
            pluginHost.register(VoiceOnCommand(application, this))
            pluginHost.register(VoiceOffCommand(application, this))
            pluginHost.register(VoiceOffCommand(application, this))
            pluginHost.register(UseWebSocketsCommand(this))
            pluginHost.register(UseHttpCommand(this))
            pluginHost.register(UseHttpStreamingCommand(this))
            // Registered last, so the list copied from getCommands holds every command registered
            // above but not the help command itself.
            pluginHost.register(HelpCommand(pluginHost.getCommands().values.toList(), this))
        }
        // Shows the loading route first, then sets the route again on every preference emission
        // for as long as the view model scope lives.
        viewModelScope.launch {
            setRoute(Screen2.Loading)
            datastore.data.collect { preferences ->
                // Show the chat once consent is finished, otherwise the consent screen
                val consentFinished = preferences[consentFinishedKey] ?: voiceEnabled.value
                setRoute(if (consentFinished) Screen2.Chat2 else Screen2.ConsentOnboarding)
                // A missing key leaves streaming off.
                streamingEnabled.value = preferences[consentAssistantKey] ?: false
            }
        }
    }

    /**
     * The listener mirrors utterance start and finish into speechState, which the UI observes.
     */
    private fun configureTextToSpeech() {
        textToSpeech.setLanguage(Locale.getDefault())
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                mutableSpeechState.value = ProgressPhase.Start
            }

            override fun onDone(utteranceId: String) {
                mutableSpeechState.value = ProgressPhase.Done
            }

            override fun onError(utteranceId: String) {}
        })
    }

    /**
     * The location is taken from config, falling back to the postcode and then to "NO_LOCATION";
     * the new value is always stored before the comparison. For example, on the first run the
     * stored value reads as "UNDEFINED", which differs from any current value, so messages are
     * cleared and a new session id is issued.
     */
    private suspend fun resetSessionIfLocationHasChanged() {
        val currentLocation = datastore.data.first()[lastLocationKey] ?: "UNDEFINED"
        val latestLocation =
            config.location()?.toString() ?: config.postcode() ?: "NO_LOCATION"
        datastore.edit { it[lastLocationKey] = latestLocation }
        if (currentLocation != latestLocation) {
            // Clearing this lets the following initialize send a fresh greeting.
            sessionStarted = false
            messages.clear()
            sessionId.value = UUID.randomUUID().toString()
        }
    }

    fun initialize() {
        viewModelScope.launch {
            // Must finish before the sessionStarted check, because it can clear that flag.
            resetSessionIfLocationHasChanged()
            if (sessionStarted) return@launch
            assistWithLocale()
            sessionStarted = true
            // Reached only on the call that sends the greeting; each basket emission sets the
            // badge count, with null counted as zero.
            config.basketInfoFlow().collect { basketInfo ->
                basketCount.value = basketInfo?.itemCount ?: 0
            }
        }
    }

    /**
     * Swaps the transport used by later assist calls; with newSession true (the default) it also
     * calls resetSession.
     */
    fun setOperatingMode(mode: TransportType, newSession: Boolean = true) {
        activeTransport = when (mode) {
            TransportType.HttpStreaming -> streamingTransport
            TransportType.Http -> httpTransport
            TransportType.WebSockets -> webSocketTransport
        }
        if (newSession) {
            resetSession()
        }
    }

    /**
     * Sends the greeting for the current locale with skipUserMessage, so no user bubble appears
     * and the chat opens with the assistant's reply.
     */
    private fun assistWithLocale() {
        val localeTag = Locale.getDefault().toLanguageTag()
        assist(helloFor(localeTag), skipUserMessage = true)
    }

    fun setRoute(route: Screen2) {
        this.route.value = route
    }

    fun resetSession() {
        // Refused while a reply is pending, so a reply in flight is not added to a freshly cleared
        // list.
        if (screenState.value is AssistantState.Waiting) return
        messages.clear()
        sessionId.value = UUID.randomUUID().toString()
        assistWithLocale()
    }

    fun markInitialized() {
        initialized.value = true
    }

    fun isFeatureEnabled(): Boolean = config.isFeatureEnabled()

    fun getSavedQuickChips(): Set<QuickChip> = config.userQuickChips()

    /**
     * Runs side effects for certain reply types before the reply is shown. Basket replies update
     * the badge, notify config and track each basket event. Help and choice replies emit tracking
     * events, and an authentication-required reply clears the stored token. Other types need
     * nothing here.
     */
    private fun handleResponse(response: UserAssistantResponse) {
        when (response) {
            is UserAssistantResponse.ReorderItemsAddedToBasketResponse -> {
                basketCount.value = response.basketInfo.itemCount
                config.onBasketChanged(response.basketInfo)
                response.basketEvents.forEach { eventTracker.track(ChatEvent.CartInteraction(it)) }
            }

            is UserAssistantResponse.InstantOrderItemsResponse -> {
                basketCount.value = response.basketInfo.itemCount
                config.onBasketChanged(response.basketInfo)
                response.basketEvents.forEach { eventTracker.track(ChatEvent.CartInteraction(it)) }
            }

            is UserAssistantResponse.MenuAgentItemAddedToBasketResponse -> {
                basketCount.value = response.basketInfo.itemCount
                config.onBasketChanged(response.basketInfo)
                response.basketEvent?.let { eventTracker.track(ChatEvent.CartInteraction(it)) }
            }

            is UserAssistantResponse.MenuAgentCustomizingItemResponse ->
                response.basketEvent?.let {
                    eventTracker.track(ChatEvent.CartInteraction(it))
                }

            is UserAssistantResponse.HelpFaqArticle ->
                eventTracker.track(HelpFaqEvent(sessionId.value))

            is UserAssistantResponse.AuthenticationRequired -> {
                config.clearAuthToken()
                // Puts authState back to Results after the token is cleared.
                authState.value = SearchState.Results
            }

            is UserAssistantResponse.MessageWithSingleChoiceOption ->
                response.event?.let { event ->
                    eventTracker.track(
                        HelpTrackingEvent(
                            chatId = sessionId.value,
                            category = event.category,
                            action = event.action,
                            label = event.label
                        )
                    )
                }

            else -> {}
        }
    }

    /**
     * If the last message is the user's, it is removed and resent so that assist adds it back
     * exactly once. Otherwise, for example after an error message or an assistant reply, the
     * greeting is sent again.
     */
    fun retryLastUserMessage() {
        if (messages.lastOrNull() is DisplayMessage.User) {
            val lastUserMessage = messages.last() as DisplayMessage.User
            messages.removeLast()
            assist(lastUserMessage.message)
        } else {
            assistWithLocale()
        }
    }

    fun saveQuickChips(savedChips: Set<QuickChip>) {
        config.saveUserQuickChips(savedChips)
    }

    /**
     * Stops speech that is playing; otherwise speaks the last message only when it is an assistant
     * reply, and does nothing for any other last message.
     */
    fun toggleSpeech() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
            mutableSpeechState.value = ProgressPhase.Done
        } else {
            val message = messages.lastOrNull()
            if (message is DisplayMessage.Assistant) speakResponse(message.assistantResponse)
        }
    }

    fun stopSpeaking() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
            mutableSpeechState.value = ProgressPhase.Done
        }
    }

    /**
     * Maps each consent event to at most one preference write. Confirmation also sets voiceEnabled
     * inside also, while dismissal and start set the assistant consent flag. Any other event maps
     * to null and writes nothing.
     */
    fun updatePrefsFromAction(uiAction: ConsentScreenEvent) {
        val (preference, newValue) = when (uiAction) {
            ConsentScreenEvent.ConsentScreenConfirmed ->
                Pair(consentFinishedKey, true.also { voiceEnabled.value = it })
            ConsentScreenEvent.ConsentScreenDismissed -> Pair(consentAssistantKey, false)
            ConsentScreenEvent.ConsentScreenStarted -> Pair(consentAssistantKey, true)
            else -> null to null
        }

        if (preference != null && newValue != null) {
            // The write makes the preference collector in init run again, which updates the route
            // and the streaming flag.
            viewModelScope.launch {
                datastore.edit {
                    it[preference] = newValue
                }
            }
        }
    }

    /**
     * Returns the launched Job. Commands are tried first, so they are never length-checked or
     * shown. Next any speech is stopped, and messages over 500 characters get only a warning and
     * are not sent. For example, a 501-character message adds the warning with no user bubble and
     * no request.
     */
    fun assist(message: String, data: AssistantArgs = AssistantArgs.None, skipUserMessage: Boolean = false) =
        viewModelScope.launch {
            if (pluginHost.dispatch(message)) return@launch
            stopSpeaking()
            if (message.length > 500) {
                messages.add(
                    DisplayMessage.Warning(
                        message = "I’m sorry, your message is too long. Please use less than 500 characters."
                    )
                )
                return@launch
            }
            if (!skipUserMessage) {
                messages.add(DisplayMessage.User(message = message))
            }
            try {
                // Tracked before the transport call, so a request is recorded even when the call
                // throws.
                eventTracker.track(ChatEvent.ChatRequest(sessionId.value, AssistantType.ASSIST.apiName))
                // The lambda runs for each response the transport delivers; it tracks and logs the
                // response, applies handleResponse side effects, then shows and speaks it.
                activeTransport.assist(message, streamingEnabled.value, data) { response ->
                    eventTracker.track(
                        ChatEvent.ChatResponse(
                            sessionId.value,
                            AssistantType.ASSIST.apiName
                        )
                    )
                    if (response is UserAssistantResponse.UnknownMessage) {
                        AssistantLogger.logEvent(
                            kirk,
                            AssistantLogger.buildUnknownMessageLog(sessionId.value, response.type)
                        )
                        eventTracker.track(ChatEvent.UnknownMessageType(sessionId.value))
                    }
                    handleResponse(response)
                    // Removes all earlier Auxiliary assistant replies before appending, so an
                    // Auxiliary reply stays visible only until the next reply arrives.
                    messages.removeAll { it is DisplayMessage.Assistant && it.assistantResponse is UserAssistantResponse.Auxiliary }
                    messages.add(DisplayMessage.Assistant(assistantResponse = response))
                    speakResponse(response)
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so the coroutine still stops when the scope ends; any
                // other failure is logged, tracked and shown as a Developer message holding the
                // stack trace.
                if (error is CancellationException) throw error
                AssistantLogger.logEvent(kirk, AssistantLogger.buildExceptionLog(error))
                eventTracker.track(
                    ChatEvent.ChatResponseError(
                        sessionId.value,
                        AssistantType.ASSIST.apiName,
                        error
                    )
                )
                messages.add(
                    DisplayMessage.Developer(
                        message = error.stackTraceToString()
                    )
                )
            }
        }

    private fun onTextToSpeechInit(status: Int) {
        // On failure the language and listener are never set, and speechState changes only through
        // toggleSpeech and stopSpeaking.
        if (status != TextToSpeech.SUCCESS) return
        configureTextToSpeech()
    }

    /**
     * Silent when talkback is disabled or the message is empty; QUEUE_ADD queues consecutive
     * replies in order instead of cutting off the one being spoken.
     */
    private fun speakResponse(response: UserAssistantResponse) {
        if (!config.isTalkbackEnabled()) return
        if (response.message.isEmpty()) return
        textToSpeech.speak(response.message, TextToSpeech.QUEUE_ADD, null, "speak")
    }

    override fun onCleared() {
        // Releases the speech engine before the view model is cleared.
        textToSpeech.shutdown()
        super.onCleared()
    }

    /**
     * Chip text saved and read back through config by saveQuickChips and getSavedQuickChips.
     */
    data class QuickChip(val text: String)
    data class GeoLocation(val latitude: Double, val longitude: Double)
}
