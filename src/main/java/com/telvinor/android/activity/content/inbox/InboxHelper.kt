/*
 * Fills in the display date of inbox messages, using the received time for a TakeawayMessage and
 * the sent date for a LeanplumMessage, both formatted by TimeUtils.
 */
package com.telvinor.android.activity.content.inbox

import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.repositories.time.TimeUtils

import java.util.Date

import javax.inject.Inject

class InboxHelper @Inject constructor() {
    /**
     * Mutates each message in place and returns the same list; messages of any other type keep
     * their existing formattedDate.
     */
    fun appendFormattedDate(result: List<InboxMessage>): List<InboxMessage> {
        result.forEach {
            if (it is TakeawayMessage) {
                val time: Date = it.receivedTime.time

                it.formattedDate = TimeUtils.getFormattedInboxDate(time)
            } else if (it is LeanplumMessage) {
                it.formattedDate = TimeUtils.getFormattedInboxDate(it.sentDate)
            }
        }
        return result
    }
}
