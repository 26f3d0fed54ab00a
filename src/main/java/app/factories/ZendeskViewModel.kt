/*
 * Gathers what the chat screen needs to choose between Zendesk messaging and livechat, and stores
 * a session when a chat opens. configureChat reads the auth state, feature flag, channel key and
 * stored session inside a coroutine. It passes them to a callback, together with a new session
 * built from the logged-in user and the given department and tags. onChatOpened hands a session to
 * the data source for saving.
 */
package app.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.third.ZendeskMessagingFeature
import app.factory.third.ZendeskMessagingFeatureEnabled
import auth.AuthState
import auth.AuthStateProvider
import chatsession.ZendeskSessionDataSource
import com.renvalio.help.livechat.zendesk.model.ZendeskChatSession
import coroutines.CoroutineContexts
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import livechat.LoadingState
import livechat.ZendeskChatConfig

class ZendeskViewModel(
    private val router: ZendeskMessagingRouter,
    private val messagingFeature: ZendeskMessagingFeature,
    private val messagingFeatureEnabled: ZendeskMessagingFeatureEnabled,
    private val sessionDataSource: ZendeskSessionDataSource,
    private val authStateProvider: AuthStateProvider,
    private val dispatchers: CoroutineContexts
) : ViewModel() {

    fun getRouter() = router

    val getLoadingState: StateFlow<LoadingState> = router.getLoadingState

    fun configureChat(
        department: String?,
        tags: List<String>,
        configCallback: (ZendeskChatConfig) -> Unit
    ) {
        viewModelScope.launch(dispatchers.ioContext) {
            // Any state other than LoggedIn becomes null, so the name, email and id in the new
            // session are all null for a user who is not logged in.
            val authState = authStateProvider.currentAuthState() as? AuthState.LoggedIn
            // The callback is invoked from the coroutine started on dispatchers.ioContext, not on
            // the caller's thread.
            configCallback(
                ZendeskChatConfig(
                    messagingFeatureEnabled.isEnabled,
                    messagingFeature.channelKey,
                    sessionDataSource.getSession(),
                    ZendeskChatSession(
                        authState?.userInfo?.firstName,
                        authState?.userInfo?.email,
                        authState?.userInfo?.userId,
                        department,
                        tags
                    )
                )
            )
        }
    }

    fun onChatOpened(session: ZendeskChatSession) {
        // No context is given, so this runs on viewModelScope's default dispatcher and is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            sessionDataSource.saveSession(session)
        }
    }
}
