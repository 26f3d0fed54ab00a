/*
 * Customizes the SDK channel screen by trimming each message's context menu to an allowlist chosen
 * by message direction and sending status, and by adding its own listeners and text config to the
 * module. Every override calls super first, so the defaults are built before they are filtered or
 * extended. The channel is wrapped in a ChannelListener only once the view model holds one.
 */
package com.privomex.courierchat.api.components

import android.os.Bundle

import chatui.ChannelListener
import chatui.FragmentListener
import chatui.ListListener

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolderFactory
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.model.TextUIConfig
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.vm.ChannelViewModel

import cw0.y0_2

class CustomChannelFragment : ChannelFragment() {
    private val listListener = ListListener()
    private val fragmentListener = FragmentListener()

    /**
     * Keys are string resource ids, and a default menu item survives only if its key appears in
     * the list for the message's case.
     */
    private val sentMessageMenuIds = listOf(
        R.string.sb_text_channel_anchor_copy
    )
    private val failedMessageMenuIds = listOf(
        R.string.sb_text_channel_anchor_retry,
        R.string.sb_text_button_cancel,
        R.string.sb_text_channel_anchor_delete
    )
    private val receivedMessageMenuIds = listOf(
        R.string.sb_text_channel_anchor_copy
    )

    // Limits the context menu to the items allowed for the message's direction and sending status
    override fun makeMessageContextMenu(message: BaseMessage): List<DialogListItem> {
        // Filtering keeps the SDK's item order and labels, and a listed key missing from the
        // defaults is simply not shown.
        val defaultMenuItems = super.makeMessageContextMenu(message)
        val sendingStatus = message.sendingStatus
        val viewType = MessageViewHolderFactory.getMessageType(message)

        return when(viewType) {
            MessageType.VIEW_TYPE_USER_MESSAGE_ME -> {
                when(sendingStatus) {
                    SendingStatus.SUCCEEDED -> defaultMenuItems.filter { sentMessageMenuIds.contains(it.key) }
                    // Failed and any other non-succeeded status share one list, so a pending
                    // message offers retry, cancel and delete but no copy.
                    SendingStatus.FAILED -> defaultMenuItems.filter { failedMessageMenuIds.contains(it.key) }
                    else -> defaultMenuItems.filter { failedMessageMenuIds.contains(it.key) }
                }
            }
            // Received user messages keep only copy, and every other view type keeps the full
            // default menu.
            MessageType.VIEW_TYPE_USER_MESSAGE_OTHER -> {
                defaultMenuItems.filter { receivedMessageMenuIds.contains(it.key) }
            }
            else -> defaultMenuItems
        }
    }

    override fun onBeforeReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {
        super.onBeforeReady(status, module, viewModel)
        // Skipped while the view model has no channel; the cast throws ClassCastException if
        // module.c() returns another type.
        viewModel.channel?.let {
            val currentListModule = module.c() as y0_2
            currentListModule.Q(ChannelListener(it))
        }
    }

    override fun onCreateModule(args: Bundle): ChannelModule {
        val module = super.onCreateModule(args)

        // Listeners are attached to the freshly built module before it goes back to the base
        // class.
        module.l(listListener)
        module.f(fragmentListener)

        return module
    }

    override fun onConfigureParams(module: ChannelModule, args: Bundle) {
        super.onConfigureParams(module, args)

        // Built after super, so this config is applied on top of whatever the base configuration
        // set.
        val textUIConfig = TextUIConfig.Builder()
            .c(0)
            .build()
        module.c().e0().m(textUIConfig)
    }
}
