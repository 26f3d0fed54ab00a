/*
 * Opens the Zendesk messaging screen after making the SDK's conversation state match the session
 * the caller asks for. startChat raises the loading flag, then sendOrFinish either logs the
 * Zendesk user out, when the user or department changed, or continues at once. The continuation
 * resets the tags and fields through applySessionChanges, lowers the flag and shows the screen.
 * The loading flow is state shared with observers, who see it read-only.
 */
package app.factories

import android.content.Context
import com.renvalio.help.livechat.zendesk.model.ZendeskChatSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import livechat.LoadingState
import livechat.ZendeskMessagingData
import zendesk.android.Zendesk

/**
 * Delegate class that interacts with the messaging library. This interacts with
 * [ZendeskMessagingWrapper], making sure the chat has been set up properly, and
 * then opens it.
 */
class ZendeskMessagingDelegate(
    private val wrapper: ZendeskMessagingWrapper
) {
    /**
     * Starts as NOT_LOADING and changes only inside startChat: it becomes LOADING before any SDK
     * call and NOT_LOADING just before the screen opens.
     */
    private val loadingState = MutableStateFlow(LoadingState.NOT_LOADING)
    val getLoadingState: StateFlow<LoadingState> = loadingState

    fun startChat(
        context: Context,
        zendesk: Zendesk,
        data: ZendeskMessagingData,
        onSuccess: () -> Unit
    ) {
        loadingState.value = LoadingState.LOADING
        // The continuation runs after a logout success or a logout failure, so a failed logout
        // still opens the chat.
        sendOrFinish(zendesk, data.lastChatSession, data.newChatSession) {
            applySessionChanges(zendesk, data.lastChatSession, data.newChatSession)
            loadingState.value = LoadingState.NOT_LOADING
            showMessaging(context, zendesk)
            onSuccess()
        }
    }

    private fun applySessionChanges(
        zendesk: Zendesk,
        lastZendeskChatSession: ZendeskChatSession,
        newZendeskChatSession: ZendeskChatSession
    ) {
        // Tags and fields are cleared only when the session changed. The new tags are set in every
        // case, with null tags becoming an empty list, and the fields are replaced by an empty
        // map.
        if (lastZendeskChatSession.sessionChanged(newZendeskChatSession)) {
            wrapper.clearTags(zendesk)
        }
        wrapper.setTags(zendesk, newZendeskChatSession.tags ?: emptyList())
        wrapper.setFields(zendesk, emptyMap())
    }

    private fun sendOrFinish(
        zendesk: Zendesk,
        lastZendeskChatSession: ZendeskChatSession,
        newZendeskChatSession: ZendeskChatSession,
        onFinished: () -> Unit
    ) {
        // Example: the same name, email and id, but a department of "sales" instead of "billing",
        // counts as changed, so the user is logged out before the chat opens.
        if (lastZendeskChatSession.sessionChanged(newZendeskChatSession)) {
            zendesk.logoutUser(
                { onFinished() },
                { onFinished() }
            )
        } else {
            onFinished()
        }
    }

    /**
     * True when any of name, email or id differs, or when the department differs.
     */
    private fun ZendeskChatSession.sessionChanged(newSession: ZendeskChatSession) =
        userName != newSession.userName || userEmail != newSession.userEmail || userId != newSession.userId ||
            department != newSession.department

    private fun showMessaging(context: Context, zendesk: Zendesk) {
        wrapper.showMessaging(context, zendesk)
    }
}
