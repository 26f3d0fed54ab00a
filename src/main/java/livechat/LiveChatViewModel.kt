/*
 * Runs a Zendesk Chat session for a help screen. initialize reads the launch extras into the
 * session fields, sets the department and starts observing chat state and connection status.
 * startAuthentication sets visitor info and, when the feature flag is on, installs a JWT identity
 * whose token comes from the chat repository. When the connection reports CONNECTED, tags are
 * added, visitor notes are attached (explicit notes from the extras, or notes built from the order
 * and the query) and any pending first message is sent. State and connection changes go to
 * lifecycleListener and to analytics, and onCleared cancels observation and resets the listener.
 */
package livechat

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsListener
import app.order.api.OrderApi
import app.result.Result as Result2
import app.livechat.ChatSession
import app.util3.CoroutineViewModel
import coroutines.CoroutineContexts
import auth.AuthStateMapper
import auth.AuthStateProvider
import kirk.logging.Kirk
import livechat2.LiveChatTags
import config.LivechatDefaultDepartmentProvider
import feature.ChatMessageSource
import events.ChatStatusMessages
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatSessionStatus
import zendesk.chat.ChatState
import zendesk.chat.ConnectionStatus
import zendesk.chat.JwtAuthenticator
import zendesk.chat.ObservationScope
import zendesk.chat.Providers
import zendesk.chat.VisitorInfo

class LiveChatViewModel(
    private val ordersRepository: OrderApi,
    private val authStateProvider: AuthStateProvider,
    private val eventLogger: AnalyticsListener,
    private val livechatDefaultDepartmentProvider: LivechatDefaultDepartmentProvider,
    private val livechatDefaultTagProvider: LiveChatTags,
    private val kirk: Kirk,
    private val livechatRepository: ChatSession,
    private val coroutineContexts: CoroutineContexts,
    private val helpLivechatAuthenticationFeature: ChatMessageSource
) : CoroutineViewModel() {

    /**
     * These lateinit fields are assigned only in initialize, so reading one before initialize has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var chatDepartment: String
    private lateinit var chatMessage: String
    private lateinit var chatNotes: String
    /**
     * Tags from the extras merged with origin, order id and help session id, then sent on every
     * connect.
     */
    private lateinit var chatTags: List<String>
    private lateinit var initialUserQuery: String
    private lateinit var origin: String
    private lateinit var orderId: String
    private lateinit var helpSessionId: String

    private lateinit var chatProviders: Providers

    /**
     * elapsedRealtime of the last CONNECTED event; zero means there has been no connect since
     * creation or clear, and onDisconnected then skips the duration event.
     */
    private var sessionStartTime = 0L

    /**
     * Shared by both observers, so the single cancel in onCleared stops state and connection
     * updates together.
     */
    private val observationScope = ObservationScope()

    /**
     * Stops a second generated-notes coroutine from being launched while one is still running, for
     * example when CONNECTED arrives twice in quick succession.
     */
    private val notesAttachInProgress = AtomicBoolean(false)

    /**
     * Last seen session status. It starts as INITIALIZING, so the first STARTED or ENDED counts as
     * a change.
     */
    private var sessionStatus: ChatSessionStatus = ChatSessionStatus.INITIALIZING
    /**
     * Defaults to the no-op listener so status updates do nothing until a caller sets one;
     * onCleared puts it back.
     */
    var lifecycleListener: LivechatLifecycleListener = LivechatLifecycleListener.noOpListener

    /**
     * Links the SDK's JwtAuthenticator to the repository: it fetches on the IO context and answers
     * the completion once per call, with either onError or the loaded token.
     */
    private fun requestJwtToken(completion: JwtAuthenticator.JwtCompletion) {
        viewModelScope.launch(coroutineContexts.ioContext) {
            when (val result = livechatRepository.fetchJwtToken()) {
                is Result2.Error -> {
                    kirk.log(ChatStatusMessages.jwtTokenError())
                    completion.onError()
                }
                is Result2.Success -> {
                    kirk.log(ChatStatusMessages.jwtTokenLoaded())
                    val jwtAccountToken = result.value
                    completion.onTokenLoaded(jwtAccountToken.token)
                }
            }
        }
    }

    /**
     * Runs after resetIdentity completes and installs the new identity, so onCompletion fires only
     * after both steps. The Void argument is not used.
     */
    private fun setIdentityAfterReset(identity: JwtAuthenticator, onCompletion: () -> Unit, v: Void?) {
        Chat.INSTANCE.setIdentity(identity) { v1 ->
            notifyIdentityReset(onCompletion, v1)
        }
    }

    /**
     * Both notify helpers drop the SDK's Void result and only call onCompletion.
     */
    private fun notifyIdentityReset(onCompletion: () -> Unit, v: Void?) {
        onCompletion()
    }

    private fun notifyIdentitySet(onCompletion: () -> Unit, v: Void?) {
        onCompletion()
    }

    /**
     * Notes always start with "--\n". For example, orderId "42" and query "late food" give "--\n",
     * then the order block, a newline and "Query: LATE FOOD\n". If the order fetch fails, the
     * error is logged and the block is left out, so with an empty query the notes are just "--\n".
     */
    private suspend fun generateNotesFromData(): String {
        val notes = StringBuilder()
            .append("--\n")

        if (orderId.isNotEmpty()) {
            when (val result = ordersRepository.getOrderTracking(orderId)) {
                is Result2.Error -> {
                    kirk.log(ChatStatusMessages.orderLoadError(result.value))
                }
                is Result2.Success -> {
                    val order = result.value

                    // The raw string keeps its indentation and its blank first and last lines;
                    // trimIndent below removes them after formatting.
                    val orderDetails = String.format(
                        """
                        Order ID: %s
                        Order Number: %s
                        Restaurant: %s
                        Initial Delivery Time: %s
                        Estimated Delivery Time: %s
                        Restaurant Phone Number: %s
                        Total Value: %s
                        """,
                        order.orderId,
                        order.friendlyId,
                        order.restaurantInfo.name,
                        order.statusInfo.initialDeliveryTime,
                        order.statusInfo.estimatedDeliveryTime,
                        order.restaurantInfo.phoneNumber,
                        order.basketInfo.totalValue
                    )

                    notes.append(orderDetails.trimIndent())
                    notes.append("\n")
                }
            }
        }

        if (initialUserQuery.isNotEmpty()) {
            // The query is upper-cased with Locale.ROOT, so the result does not depend on the
            // device locale.
            notes.append(String.format("Query: %s", initialUserQuery.uppercase(Locale.ROOT)))
            notes.append("\n")
        }

        return notes.toString()
    }

    private fun observeChatState2() {
        chatProviders.chatProvider().observeChatState(observationScope) { chatState ->
            onChatStateChanged(chatState)
        }

        chatProviders.connectionProvider().observeConnectionStatus(observationScope) { connectionStatus ->
            onConnectionStatusChanged(connectionStatus)
        }
    }

    private fun onChatStateChanged(chatState: ChatState) {
        // Only changes are handled, so repeated emissions of the same status do not log STARTED
        // again or notify the listener again.
        if (sessionStatus == chatState.chatSessionStatus) {
            return
        }

        sessionStatus = chatState.chatSessionStatus

        // Any other status is stored in sessionStatus but triggers nothing.
        when (chatState.chatSessionStatus) {
            ChatSessionStatus.STARTED -> {
                onChatStarted(chatState)
                lifecycleListener.setLifecycleStatus(LivechatLifecycleStatus.STARTED)
            }
            ChatSessionStatus.ENDED -> {
                onChatEnded()
                lifecycleListener.setLifecycleStatus(LivechatLifecycleStatus.ENDED)
            }
            else -> {}
        }
    }

    /**
     * A null status falls through to else and is ignored. FAILED only logs an analytics event and
     * does not notify the listener.
     */
    private fun onConnectionStatusChanged(connectionStatus: ConnectionStatus?) {
        when (connectionStatus) {
            ConnectionStatus.CONNECTED -> {
                lifecycleListener.setLifecycleStatus(LivechatLifecycleStatus.CONNECTED)
                onConnected()
            }
            ConnectionStatus.DISCONNECTED -> {
                lifecycleListener.setLifecycleStatus(LivechatLifecycleStatus.DISCONNECTED)
                onDisconnected()
            }
            ConnectionStatus.FAILED -> {
                eventLogger.onEvent(ChatStatusMessages.connectionFailed())
            }
            else -> {}
        }
    }

    /**
     * Each CONNECTED resets the start time and applies the tags and notes again. The first message
     * goes out only once, because it is emptied after sending.
     */
    private fun onConnected() {
        sessionStartTime = SystemClock.elapsedRealtime()
        applyTags()
        attachNotes()

        if (chatMessage.isNotEmpty()) {
            val chatProvider = chatProviders.chatProvider()
            chatProvider.sendMessage(chatMessage)
            chatMessage = ""
        }
    }

    private fun onDisconnected() {
        // The duration is in milliseconds since the last connect. For example, a connect at 10000
        // and a disconnect at 70000 logs 60000.
        if (sessionStartTime > 0L) {
            eventLogger.onEvent(ChatStatusMessages.chatDisconnected(SystemClock.elapsedRealtime() - sessionStartTime))
        }
    }

    private fun onChatEnded() {
    }

    private fun onChatStarted(chatState: ChatState) {
        // The queue position is taken from the same state that reported STARTED.
        eventLogger.onEvent(ChatStatusMessages.chatStarted(chatState.queuePosition))
    }

    private fun setChatDepartment() {
        chatProviders.chatProvider()
            .setDepartment(chatDepartment, Callbacks.callbacks)
    }

    /**
     * Notes from the extras take priority and are sent with a "-" prefix. Otherwise notes are
     * built in a coroutine, because building them may suspend on the order lookup.
     */
    private fun attachNotes() {
        if (chatNotes.isNotEmpty()) {
            val profileProvider = chatProviders.profileProvider()
            profileProvider.setVisitorNote("-$chatNotes")
        } else {
            if (!notesAttachInProgress.get()) {
                notesAttachInProgress.set(true)

                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    val profileProvider = chatProviders.profileProvider()
                    profileProvider.setVisitorNote(generateNotesFromData())
                    notesAttachInProgress.set(false)
                }
            }
        }
    }

    private fun applyTags() {
        val profileProvider = chatProviders.profileProvider()
        profileProvider.addVisitorTags(chatTags, Callbacks.callbacks)
    }

    /**
     * Zeroing the start time stops a late disconnect from logging a duration. Cancelling the scope
     * stops both SDK observers before super runs.
     */
    override fun onCleared() {
        sessionStartTime = 0L
        lifecycleListener = LivechatLifecycleListener.noOpListener
        observationScope.cancel()
        super.onCleared()
    }

    /**
     * The `!!` throws if the SDK returns no providers. The built configuration is returned for the
     * caller to use; this class does not keep it.
     */
    fun initialize(extras: Bundle): ChatConfiguration {
        chatProviders = Chat.INSTANCE.providers()!!

        val configuration = ChatConfiguration
            .builder()
            .withPreChatFormEnabled(false)
            .withOfflineFormEnabled(false)
            .withTranscriptEnabled(true)
            .withAgentAvailabilityEnabled(true)
            .build()

        // Missing extras fall back to defaults: the department comes from the provider and every
        // other string becomes empty. An empty value turns off its step (no order lookup, no query
        // line, no first message, generated notes instead of explicit ones).
        chatDepartment = extras.getString("com.renvalio.dispatcher.help.EXTRA_CHAT_DEPARTMENT", livechatDefaultDepartmentProvider.defaultDepartment())
        chatMessage = extras.getString("com.renvalio.dispatcher.help.EXTRA_CHAT_MESSAGE", "")
        chatNotes = extras.getString("com.renvalio.dispatcher.help.EXTRA_CHAT_NOTES", "")
        initialUserQuery = extras.getString("com.renvalio.dispatcher.help.EXTRA_INITIAL_USER_QUERY", "")
        origin = extras.getString("com.renvalio.dispatcher.help.EXTRA_CONTACT_ORIGIN", "")
        orderId = extras.getString("com.renvalio.dispatcher.help.EXTRA_ORDER_ID", "")
        helpSessionId = extras.getString("com.renvalio.dispatcher.help.EXTRA_HELP_SESSION_ID", "")

        // Null when the extra is absent, and passed to mergeTags unchanged.
        val tags = extras.getStringArrayList("com.renvalio.dispatcher.help.EXTRA_CHAT_TAGS")
        chatTags = livechatDefaultTagProvider.mergeTags(tags, origin, orderId, helpSessionId)

        // Done last, after every field is set, because the observer callbacks read those fields.
        setChatDepartment()
        observeChatState2()

        return configuration
    }

    /**
     * Always sets visitor info from the current auth session; name and email are null when there
     * is no session. onCompletion runs at once when the feature is off, or else from the SDK's
     * identity callback.
     */
    fun startAuthentication(onCompletion: () -> Unit) {
        val authSession = AuthStateMapper.toAuthSession(authStateProvider.currentAuthState())
        val visitorInfo = VisitorInfo.builder()
            .withName(authSession?.name)
            .withEmail(authSession?.email)
            .build()

        val chat = Chat.INSTANCE
        val profileProvider = chat.providers()!!.profileProvider()
        profileProvider.setVisitorInfo(visitorInfo, Callbacks.callbacks)

        if (helpLivechatAuthenticationFeature.isEnabled()) {
            // The SDK calls this with a completion when it needs a token, and each call starts a
            // new fetch.
            val identity: JwtAuthenticator = JwtAuthenticator {
                requestJwtToken(it)
            }

            // Null and non-null emails count as different, so a visitor with no stored email goes
            // through the reset path.
            val currentUserEmail = chat.providers()!!.profileProvider().visitorInfo?.email

            // A different visitor needs the previous identity cleared first
            if (currentUserEmail != visitorInfo.email) {
                chat.resetIdentity { v ->
                    setIdentityAfterReset(identity, onCompletion, v)
                }
            } else {
                chat.setIdentity(identity) { v ->
                    notifyIdentitySet(onCompletion, v)
                }
            }
        } else {
            onCompletion()
        }
    }
}
