/*
 * Sends a user prompt to the assistant over HTTP and mirrors the streamed replies into a loading
 * state shared with whoever built the strategy. Each call first sets that state to Waiting, then
 * gathers values from the config into a request and hands it to the client. The client's callback
 * gets each reply item. Auxiliary message items keep the state at Waiting with their text, and
 * every other item becomes a Reply state. Each item is also passed on to the caller's onResponse,
 * and an HttpError ends the call with an Error state.
 */
package app.assistant.streaming

import androidx.compose.runtime.MutableState
import com.privomex.assistant.api.HttpError
import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.UserAssistantRequest
import com.privomex.assistant.model.UserAssistantResponse
import app.assistant.AssistantClient
import app.chat.JetAssistantConfig
import kotlinx.coroutines.flow.MutableStateFlow
import lanrira.AssistantState
import java.util.Locale

class HttpStreamingAssistantStrategy(
    private val config: JetAssistantConfig,
    private val loadingState: MutableStateFlow<AssistantState>,
    private val chatId: MutableState<String>,
    private val client: AssistantClient,
) : AssistantStrategy() {

    override suspend fun assist(message: String, hasUserConsent: Boolean, data: AssistantArgs, onResponse: (UserAssistantResponse) -> Unit) {
        "[Waiting] $message".log()
        // Set before any config values are read, so observers see Waiting as soon as the call
        // begins.
        loadingState.value = AssistantState.Waiting()
        try {
            val location = config.location()
            val token = config.authToken()
            val identityId = config.userAnalyticsId()
            val installationId = config.installationId()
            // Reads the shared chat id once, when the call starts. For the rest of the method this
            // local hides the property.
            val chatId = chatId.value
            val tenant = config.tenant
            val postcode = config.postcode()
            // Both coordinates are null when the config returns no location.
            val latitude = location?.latitude
            val longitude = location?.longitude
            // The device's default locale as a language tag, such as "en-US".
            val language = Locale.getDefault().toLanguageTag()
            val basket = config.basketInfo()

            val request = UserAssistantRequest(
                prompt = message,
                chatId = chatId,
                data = data,
                tenant = tenant,
                postcode = postcode,
                latitude = latitude,
                longitude = longitude,
                locale = language,
                basketInfo = basket
            )

            client.sendRequest(token, identityId, installationId, hasUserConsent, request) { item ->
                "[Reply] $item".log()
                when (item) {
                    is UserAssistantResponse.Auxiliary.Message -> {
                        loadingState.value = AssistantState.Waiting(item.message)
                    }
                    else -> {
                        loadingState.value = AssistantState.Reply(item)
                    }
                }
                // Runs after the state update, for every item, auxiliary messages included.
                onResponse(item)
            }
        } catch (e: HttpError) {
            "[Assistant Response Error] $e".log()
            // Only HttpError is caught here, and any other exception goes on to the caller.
            loadingState.value = AssistantState.Error(e)
        }
    }
}
