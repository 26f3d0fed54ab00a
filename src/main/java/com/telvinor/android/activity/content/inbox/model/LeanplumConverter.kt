/*
 * Maps a Leanplum inbox message to the app's LeanplumMessage. It copies the id, read flag, image
 * path, title, subtitle and delivery time directly, and it reads the content URL and text as
 * optional extras from the message data.
 */
package com.telvinor.android.activity.content.inbox.model

import com.leanplum.LeanplumInboxMessage
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import javax.inject.Inject

class LeanplumConverter @Inject constructor() {

    companion object {
        const val PUSH_EXTRA_MESSAGE = "lp_message"
        const val PUSH_EXTRA_ADJUST_DEEPLINK = "adjustDeeplinkURL"

        const val EXTRA_CONTENT_URL = "contentURL"
        const val EXTRA_CONTENT_TEXT = "contentText"
    }

    fun convert(leanplumMessage: LeanplumInboxMessage): LeanplumMessage {
        return LeanplumMessage(
            id = leanplumMessage.messageId,
            isRead = leanplumMessage.isRead,
            imageUrl = leanplumMessage.imageFilePath,
            title = leanplumMessage.title,
            subtitle = leanplumMessage.subtitle,
            sentDate = leanplumMessage.deliveryTimestamp,
            contentURL = getExtra(leanplumMessage, EXTRA_CONTENT_URL),
            contentText = getExtra(leanplumMessage, EXTRA_CONTENT_TEXT)
        )
    }

    /**
     * Returns null when the message has no data or when the lookup throws. The exception is logged
     * instead of propagated, so one bad extra leaves that field null rather than failing the whole
     * conversion.
     */
    private fun getExtra(leanplumMessage: LeanplumInboxMessage, key: String): String? {
        return try {
            leanplumMessage.data?.getString(key)
        } catch (exception: Throwable) {
            TakeawayLog.log(exception)
            null
        }
    }
}
