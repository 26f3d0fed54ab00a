/*
 * Parcelable inbox entry built from a Leanplum message. Its ordering sorts newer messages first,
 * against both other Leanplum messages and app messages.
 */
package com.telvinor.android.repositories.leanplum.model

import java.util.Calendar
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeanplumMessage(
    val id: String,
    val isRead: Boolean,
    val imageUrl: String?,
    val title: String,
    val subtitle: String,
    val sentDate: Date,
    val contentURL: String?,
    val contentText: String?,
    var formattedDate: String = ""
) : InboxMessage {
    /**
     * The comparison is reversed, other against this, so later dates come first. For example, with
     * this at 2000 ms and other at 1000 ms, comparing 1000 with 2000 gives a negative result. Any
     * other InboxMessage type compares as equal.
     */
    override fun compareTo(other: InboxMessage): Int {
        val thisDate: Calendar = Calendar.getInstance().apply {
            timeInMillis = sentDate.time
        }

        return when (other) {
            is TakeawayMessage -> other.receivedTime.compareTo(thisDate)
            is LeanplumMessage -> {
                val otherTime = Calendar.getInstance()
                otherTime.timeInMillis = other.sentDate.time
                otherTime.compareTo(thisDate)
            }
            else -> 0
        }
    }

    override fun getItemId(): Long {
        // Derived from the id string's hash, so two distinct ids can share an item id.
        return id.hashCode().toLong()
    }
}
