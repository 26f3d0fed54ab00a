/*
 * Acts as a short-lived launcher: it reads order details from a deep link or intent extras, asks
 * the chat view model to build a chat configuration, then starts the chat with it. The view model
 * is created on first use in onCreate, and the activity finishes on both success and error.
 */
package com.renvalio.help.livechat.messaging

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelLazy
import chatbot.ChatBotViewModel
import chatmodel.ChatConfig
import chatmodel.ChatEntryPoint
import chatmodel.ChatError
import chatsession.ChatSession
import injection.ChatBotDependency
import javax.inject.Inject
import app.elevation.AppTheme
import windowsize.calculateWindowSize

internal class HelpZendeskChatBotActivity : BaseChatBotActivity() {
    @Inject
    lateinit var chatBotDependency: ChatBotDependency

    /**
     * Built from this activity's own store, default factory and default extras, since a null
     * producer makes CreationExtrasProvider fall back; nothing is created until the view model is
     * first read.
     */
    private val viewModelLazy: Lazy<ChatBotViewModel> = ViewModelLazy(
        ChatBotViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this),
    )
    private val viewModel: ChatBotViewModel by viewModelLazy

    // Deep-link query parameters take precedence over intent extras
    private val orderId: String by lazy {
        // A query parameter that is present wins even when its value is empty; the extra is used
        // only when there is no URI or no such parameter, and a missing extra gives an empty
        // string.
        intent.data?.getQueryParameter("orderId")
            ?: intent.getStringExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID").orEmpty()
    }

    private val friendlyOrderId: String by lazy {
        intent.data?.getQueryParameter("friendlyOrderId")
            ?: intent.getStringExtra("com.renvalio.dispatcher.help.EXTRA_FRIENDLY_ORDER_ID").orEmpty()
    }

    private val orderDeliveryModel: String by lazy {
        intent.data?.getQueryParameter("orderDeliveryModel")
            ?: intent.getStringExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_DELIVERY_MODEL").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        ChatSession.setActive(true)

        setContent {
            AppTheme(
                windowSize = calculateWindowSize(this),
            ) {
            }
        }

        // When the configuration is ready, the callback passes it to openChat.
        viewModel.configureChat(
            orderId = orderId,
            friendlyOrderId = friendlyOrderId,
            orderDeliveryModel = orderDeliveryModel,
            useLiveZendesk = true
        ) { result ->
            openChat(result)
        }
    }

    private fun openChat(result: ChatConfig) {
        // Maps the configuration to an entry point with no tags, and each outcome closes the
        // screen.
        viewModel.chatDelegate.startChat(
            context = this,
            entryPoint = ChatEntryPoint(
                userToken = result.userToken,
                personalisationData = result.personalisationData,
                contextId = result.contextId,
                tags = listOf()
            ),
            onSuccess = { closeOnChatOpened(result) },
            onError = { result -> closeOnChatError(result) }
        )
    }

    private fun closeOnChatOpened(result: ChatConfig) {
        // Records the opened chat's context id before closing.
        viewModel.onChatOpened(result.contextId)
        finish()
    }

    private fun closeOnChatError(result: ChatError) {
        // The error value is not used; the screen just closes.
        finish()
    }

}
