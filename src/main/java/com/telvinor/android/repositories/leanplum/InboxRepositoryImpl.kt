package com.telvinor.android.repositories.leanplum

import com.telvinor.android.activity.content.inbox.LeanplumHelper
import com.telvinor.android.activity.content.inbox.LeanplumUnreadUpdate
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import javax.inject.Inject

/** Merges the app's stored messages with the messaging SDK's inbox. */
class InboxRepositoryImpl @Inject constructor(
    private val takeawayInboxDataSource: ITakeawayInboxDataSource,
    private val leanplumHelper: LeanplumHelper
) : InboxRepository {

    override fun getMessages(): List<InboxMessage> =
        (takeawayInboxDataSource.getMessages() + leanplumHelper.getLeanplumMessages()).sorted()

    override fun markMessageRead(message: InboxMessage) {
        when (message) {
            is TakeawayMessage -> takeawayInboxDataSource.markRead(message)
            is LeanplumMessage -> leanplumHelper.markMessageAsRead(message.id)
        }
    }

    override fun markAllMessagesRead() {
        takeawayInboxDataSource.getMessages().forEach(takeawayInboxDataSource::markRead)
        leanplumHelper.markAllMessagesRead()
    }

    override fun deleteMessage(message: InboxMessage) {
        when (message) {
            is TakeawayMessage -> takeawayInboxDataSource.deleteMessage(message)
            is LeanplumMessage -> leanplumHelper.deleteMessage(message.id)
        }
    }

    override fun deleteAllMessages() {
        takeawayInboxDataSource.getMessages().forEach { takeawayInboxDataSource.deleteMessage(it) }
        leanplumHelper.deleteAllMessages()
    }

    override fun storeTakeawayMessage(message: TakeawayMessage): Boolean =
        takeawayInboxDataSource.storeMessage(message) != -1L

    override fun setUserId(userId: String) = leanplumHelper.setUserId(userId)

    override fun reload() = leanplumHelper.forceContentUpdate()

    override fun listenToInbox(onUnreadCount: (Int) -> Unit) {
        val update = object : LeanplumUnreadUpdate {
            override fun callbackLeanplumUnreadMessages() {
                onUnreadCount(takeawayInboxDataSource.getMessages().count { !it.isRead } +
                    leanplumHelper.getLeanplumInboxMessagesCount())
            }
        }
        leanplumHelper.addInboxChangedHandler(update)
        update.callbackLeanplumUnreadMessages()
    }

    override fun deleteAllInboxHandlers() = leanplumHelper.deleteAllInboxHandlers()
}
