package app.assistant.streaming

import app.assistant.AssistantClient
import app.chat.JetAssistantConfig
import binder.MoreInfoBinder
import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.UserAssistantRequest
import com.privomex.assistant.model.UserAssistantResponse
import lanrira.AssistantState
import statevalue.ReadableState
import java.util.Locale

class AssistantHttpServiceStrategy(
    private val assistantConfig: JetAssistantConfig,
    private val loadingStateFlow: MoreInfoBinder<AssistantState>,
    private val chatIdFlow: ReadableState<String>,
    private val assistantClient: AssistantClient
) : AssistantStrategy() {
    override suspend fun assist(
        message: String,
        hasUserConsent: Boolean,
        data: AssistantArgs,
        onResponse: (UserAssistantResponse) -> Unit,
    ) {
        logv { "[Waiting] $message" }
        // Waiting is set before any config getter or network call, so the UI shows loading even if
        // those throw.
        loadingStateFlow.value = AssistantState.Waiting()
        try {
            // location may be null, and then latitude and longitude are both sent as null.
            val location = assistantConfig.getLocation.invoke()
            val response = assistantClient.sendAssistantRequest(
                authToken = assistantConfig.getAuthToken.invoke(),
                userToken = assistantConfig.getUserAnalyticsId.invoke(),
                sessionId = assistantConfig.getInstallationId.invoke(),
                hasUserConsent = hasUserConsent,
                request = UserAssistantRequest(
                    prompt = message,
                    chatId = chatIdFlow.value,
                    data = data,
                    tenant = assistantConfig.getTenant,
                    postcode = assistantConfig.getPostcode(),
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    locale = Locale.getDefault().toLanguageTag(),
                    basketInfo = assistantConfig.getBasketInfo()
                ),
            )

            logv { "[Reply] $response" }
            loadingStateFlow.value = AssistantState.Reply(response)
            // The Reply state is set before the callback, so a failure inside onResponse switches
            // the state to Error.
            onResponse(response)
        } catch (e: Throwable) {
            logv { "[Assistant Response Error] $e" }
            loadingStateFlow.value = AssistantState.Error(e)
        }
    }
}
