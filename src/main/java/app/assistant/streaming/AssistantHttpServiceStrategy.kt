/*
 * Sends a user's prompt to the assistant backend over HTTP and reports progress through a shared
 * state flow. The strategy first marks the state as Waiting. It then builds a request from the
 * config's tokens, tenant, postcode, optional location, device locale and basket info, together
 * with the current chat id. On success it publishes Reply and hands the response to the callback;
 * on failure it publishes Error.
 */
package app.assistant.streaming

import app.assistant.AssistantClient
import androidx.compose.runtime.MutableState
import app.chat.JetAssistantConfig
import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.UserAssistantRequest
import com.privomex.assistant.model.UserAssistantResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import lanrira.AssistantState
import java.util.Locale

class AssistantHttpServiceStrategy(
    private val assistantConfig: JetAssistantConfig,
    private val loadingStateFlow: MutableStateFlow<AssistantState>,
    private val chatIdFlow: MutableState<String>,
    private val assistantClient: AssistantClient
) : AssistantStrategy() {
    override suspend fun assist(
        message: String,
        hasUserConsent: Boolean,
        data: AssistantArgs,
        onResponse: (UserAssistantResponse) -> Unit,
    ) {
        logv { "[Waiting] $message" }
        // Waiting is set before any config lookup, so observers see loading even if building the
        // request throws.
        loadingStateFlow.value = AssistantState.Waiting()
        try {
            // When location is null, latitude and longitude are both sent as null.
            val location = assistantConfig.location()
            val response = assistantClient.sendAssistantRequest(
                authToken = assistantConfig.authToken(),
                userToken = assistantConfig.userAnalyticsId(),
                sessionId = assistantConfig.installationId(),
                hasUserConsent = hasUserConsent,
                request = UserAssistantRequest(
                    prompt = message,
                    chatId = chatIdFlow.value,
                    data = data,
                    tenant = assistantConfig.tenant,
                    postcode = assistantConfig.postcode(),
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    locale = Locale.getDefault().toLanguageTag(),
                    basketInfo = assistantConfig.basketInfo()
                ),
            )

            logv { "[Reply] $response" }
            // The state becomes Reply before onResponse runs, so the callback already sees the
            // updated state.
            loadingStateFlow.value = AssistantState.Reply(response)
            onResponse(response)
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being shown
            // as an Error state.
            throw e
        } catch (e: Throwable) {
            logv { "[Assistant Response Error] $e" }
            // onResponse is not called on failure, so the Error state is the only signal of a
            // failed request.
            loadingStateFlow.value = AssistantState.Error(e)
        }
    }
}
