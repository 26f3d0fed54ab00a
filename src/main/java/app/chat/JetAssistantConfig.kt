/*
 * Gathers the flags, values and host callbacks the chat assistant reads into one immutable config.
 * Most entries are functions, so each read gets the current value at call time rather than a value
 * fixed at construction. Suspend providers let the host fetch tokens, ids, postcode, location and
 * basket data asynchronously.
 */
package app.chat

import app.chat.JetAssistantViewModel.GeoLocation
import app.chat.JetAssistantViewModel.QuickChip
import app.config.environment.Environment
import app.config.environment.EnvironmentUrls
import com.privomex.assistant.sdk.status.ClientBasketInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Because most fields hold lambdas, data-class equality compares them by reference, so two configs
 * built with separate lambda instances are unequal. The basketInfoFlow default is an empty flow
 * that completes without emitting.
 */
public data class JetAssistantConfig(
    val isDebug: Boolean = true,
    /** Whether talkback is enabled */
    val isTalkbackEnabled: () -> Boolean = { false },
    val isFeedbackButtonVisible: () -> Boolean = { false },
    val isConsentAndPrivacyButtonVisible: () -> Boolean = { false },
    val isClearChatButtonVisible: () -> Boolean = { false },
    val isFeatureEnabled: () -> Boolean = { false },
    val showAssistantIntroChips: () -> Boolean = { false },
    val showMenuAgentChips: () -> Boolean = { false },
    val postcode: suspend () -> String? = { null },
    val location: suspend () -> GeoLocation? = { null },
    val tenant: String = "UK",
    val authToken: suspend () -> String? = { null },
    val userAnalyticsId: suspend () -> String? = { null },
    val installationId: suspend () -> String? = { null },
    val apiUrl: () -> String = { EnvironmentUrls.getChatUrl(Environment.Production) },
    val userQuickChips: () -> Set<QuickChip> = { emptySet() },
    val saveUserQuickChips: (Set<QuickChip>) -> Unit = {},
    val clearAuthToken: () -> Unit = {},
    val enableTalkback: (Boolean) -> Unit = {},
    val onBasketChanged: (ClientBasketInfo) -> Unit = {},
    val basketInfo: suspend () -> ClientBasketInfo? = { null },
    val basketInfoFlow: suspend () -> Flow<ClientBasketInfo?> = { flowOf() },
    val operatingMode: () -> TransportType = { TransportType.HttpStreaming }
)
