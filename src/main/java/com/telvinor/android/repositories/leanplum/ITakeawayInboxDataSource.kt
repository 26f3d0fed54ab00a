package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage

/** The store of the inbox messages that the app itself received. */
interface ITakeawayInboxDataSource {
    fun storeMessage(message: TakeawayMessage): Long
    fun deleteMessage(message: TakeawayMessage): Boolean
    fun getMessages(): List<TakeawayMessage>
    fun markRead(message: TakeawayMessage)
}
