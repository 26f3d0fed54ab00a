/*
 * Sends user prompts to an assistant over one shared streaming connection and turns each streamed
 * reply into loading-state updates. assist sets the state to waiting, opens the connection through
 * connectWs if none exists, pauses, then sends a request built from the chat id and config values;
 * if sending throws, it drops the connection, reconnects and retries once.
 */
package app.assistant.streaming

import app.assistant.AssistantClient
import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.UserAssistantRequest
import com.privomex.assistant.model.UserAssistantResponse
import app.chat.JetAssistantConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import lanrira.AssistantState
import androidx.compose.runtime.MutableState

class AssistantWsServiceStrategy(
    private val config: JetAssistantConfig,
    private val loadingState: MutableStateFlow<AssistantState>,
    private val chatId: MutableState<String>,
    private val client: AssistantClient,
    private val scope: CoroutineScope
) : AssistantStrategy() {

    /**
     * Null until the first connectWs call, and reset to null only in assist's failure path so that
     * a new collector is started.
     */
    private var connection: Flow<UserAssistantResponse>? = null
    private val session = AssistantClient.Session()

    private fun connectWs(
        onResponse: (UserAssistantResponse) -> Unit
    ) {
        if (this.connection == null) {
            this.connection = client.connect(session)
            // Collection runs in scope, so connectWs returns at once; the onResponse passed when
            // the connection was opened receives every later reply, including replies to later
            // assist calls.
            scope.launch {
                val conn = connection!!
                // An upstream error ends collection and sets Error, but connection stays non-null,
                // so later calls reuse the finished flow unless send throws.
                val flow = conn.catch { ex ->
                    loadingState.value = AssistantState.Error(ex)
                }

                flow.collect { message ->
                    loadingState.value = AssistantState.Reply(message)
                    onResponse(message)
                }
            }
        }
    }

    private suspend fun send(message: String, data: AssistantArgs) {
        session.send(UserAssistantRequest(
            prompt = message,
            chatId = chatId.value,
            data = data,
            tenant = config.tenant,
            postcode = config.postcode(),
            latitude = config.location()?.latitude,
            longitude = config.location()?.longitude,
            authToken = config.authToken(),
            basketInfo = config.basketInfo()
        ))
    }

    override suspend fun assist(
        message: String,
        hasUserConsent: Boolean,
        data: AssistantArgs,
        onResponse: (UserAssistantResponse) -> Unit
    ) {
        loadingState.value = AssistantState.Waiting()

        connectWs(onResponse)

        // Giving a bit of buffer time for the socket connection
        delay(1000)
        try {
            send(message, data)
        } catch (e: Exception) {
            // If the retried send throws as well, that exception reaches the caller.
            connection = null
            connectWs(onResponse)
            delay(1000)
            send(message, data)
        }
    }
}
