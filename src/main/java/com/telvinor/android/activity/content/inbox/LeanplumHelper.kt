/*
 * Wraps the Leanplum inbox: it fetches all messages and converts them through LeanplumConverter,
 * marks or removes single messages by id, and registers or removes change handlers.
 * getLeanplumMessages caches the raw list, and deleteAllMessages and markAllMessagesRead act only
 * on that cache. Every read or remove call ends with Leanplum.forceContentUpdate().
 */
package com.telvinor.android.activity.content.inbox

import com.leanplum.Leanplum
import com.leanplum.LeanplumInbox
import com.leanplum.LeanplumInboxMessage
import com.leanplum.callbacks.InboxChangedCallback
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.activity.content.inbox.model.LeanplumConverter
import javax.inject.Inject

class LeanplumHelper
@Inject constructor(
    private val leanplumConverter: LeanplumConverter
) {
    private val leanplumInbox: LeanplumInbox = Leanplum.getInbox()

    // Stays empty until getLeanplumMessages runs, so the bulk operations do nothing before that
    // first fetch.
    private var leanplumMessages = listOf<LeanplumInboxMessage>()

    // Holds the wrappers that are actually registered with the inbox, since only these objects can
    // be passed back to removeChangedHandler.
    private var leanplumInboxChangedCallbackRegistry = mutableSetOf<InboxChangedCallback>()

    fun getLeanplumMessages(): List<InboxMessage> {
        leanplumMessages = leanplumInbox.allMessages()
        return leanplumMessages.map { leanplumConverter.convert(it) }
    }

    private fun getMessageById(messageId: String): LeanplumInboxMessage? {
        return leanplumInbox.messageForId(messageId)
    }

    fun markMessageAsRead(messageId: String) {
        // An unknown id yields null, so nothing is marked, but the content update still runs.
        getMessageById(messageId)?.read()
        Leanplum.forceContentUpdate()
    }

    fun deleteMessage(messageId: String) {
        getMessageById(messageId)?.remove()
        Leanplum.forceContentUpdate()
    }

    // Each call registers a new wrapper, so adding the same callback twice makes it fire twice per
    // change.
    fun addInboxChangedHandler(callback: LeanplumUnreadUpdate) {
        val leanplumInboxChangedCallback = object : InboxChangedCallback() {
            override fun inboxChanged() {
                callback.callbackLeanplumUnreadMessages()
            }
        }
        leanplumInbox.addChangedHandler(leanplumInboxChangedCallback)
        leanplumInboxChangedCallbackRegistry.add(leanplumInboxChangedCallback)
    }

    fun getLeanplumInboxMessagesCount(): Int {
        return leanplumInbox.unreadCount()
    }

    fun deleteAllInboxHandlers() {
        leanplumInboxChangedCallbackRegistry.apply {
            forEach {
                leanplumInbox.removeChangedHandler(it)
            }
            clear()
        }
    }

    fun forceContentUpdate() {
        Leanplum.forceContentUpdate()
    }

    fun setUserId(userId: String) {
        // Lowercasing maps ids that differ only in case to one Leanplum user.
        Leanplum.setUserId(userId.lowercase())
    }

    fun deleteAllMessages() {
        leanplumMessages.forEach {
            it.remove()
        }
        Leanplum.forceContentUpdate()
    }

    fun markAllMessagesRead() {
        leanplumMessages.forEach {
            it.read()
        }
        Leanplum.forceContentUpdate()
    }
}
