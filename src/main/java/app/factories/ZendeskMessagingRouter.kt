package app.factories

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import livechat.LivechatData
import livechat.LoadingState
import livechat.ZendeskError
import livechat.ZendeskMessagingData

/**
 * Routes the user either to Zendesk messaging or to livechat.
 */
class ZendeskMessagingRouter(
    private val messagingDelegate: ZendeskMessagingDelegate,
    private val chatDelegate: LivechatLauncher,
    private val messagingWrapper: ZendeskMessagingWrapper
) {
    val getLoadingState: StateFlow<LoadingState> = messagingDelegate.getLoadingState

    /**
     * Opens Zendesk messaging when [isZendeskMessagingEnabled] is true, otherwise
     * starts livechat.
     *
     * @property isZendeskMessagingEnabled true for Zendesk messaging, false for livechat.
     * @property onSuccess callback that is invoked on success
     * @property onFailure callback that is invoked on failure
     */
    fun open(
        isZendeskMessagingEnabled: Boolean,
        context: Context,
        zendeskMessagingData: ZendeskMessagingData,
        zendeskChatData: LivechatData,
        onSuccess: () -> Unit,
        onFailure: (ZendeskError) -> Unit
    ) {
        // Zendesk path reports failure through onFailure; the livechat path never calls onSuccess
        // or onFailure.
        return when (isZendeskMessagingEnabled) {
            true -> {
                // A null channel key fails at once with NoChannelKey and nothing is initialised.
                zendeskMessagingData.channelKey?.let {
                    messagingWrapper.initialise(
                        context,
                        it,
                        { zendesk ->
                            messagingDelegate.startChat(
                                context,
                                zendesk,
                                zendeskMessagingData,
                                onSuccess
                            )
                        },
                        {
                            // Initialisation failures report one error type whatever the cause.
                            onFailure(ZendeskError.InitialisationError)
                        }
                    )
                } ?: onFailure(ZendeskError.NoChannelKey)
            }
            false -> chatDelegate.startLivechat(context, zendeskChatData)
        }
    }
}
