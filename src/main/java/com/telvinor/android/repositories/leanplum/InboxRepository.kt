package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage

/** The inbox: the app's own messages and the messaging SDK's, newest first. */
interface InboxRepository {
    fun getMessages(): List<InboxMessage>?
    fun markMessageRead(message: InboxMessage)
    fun markAllMessagesRead()
    fun deleteMessage(message: InboxMessage)
    fun deleteAllMessages()
    fun storeTakeawayMessage(message: TakeawayMessage): Boolean
    fun setUserId(userId: String)
    fun reload()
    /** Hands on the unread count now and whenever the SDK's inbox changes. */
    fun listenToInbox(onUnreadCount: (Int) -> Unit)
    fun deleteAllInboxHandlers()
}
