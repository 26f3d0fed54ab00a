/*
 * Holds one takeaway inbox message and sends it through Android's Parcel mechanism. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together. The received time travels
 * as epoch milliseconds plus a time zone id and is rebuilt into a fresh Calendar. compareTo sorts
 * messages newest first, whether the other message is of this type or a LeanplumMessage.
 */
package com.telvinor.android.repositories.leanplum.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.TimeZone

class TakeawayMessage : InboxMessage {
    var id: Int
        private set
    var isRead: Boolean
    var messageText: String? = ""
        private set
    var titleText: String? = ""
        private set
    var subtitleText: String? = ""
        private set
    var imageUrl: String? = ""
        private set
    var receivedTime: Calendar = Calendar.getInstance()
    var formattedDate: String? = ""

    /**
     * Leaves imageUrl at its empty-string default.
     */
    constructor(
        id: Int,
        receivedTime: Calendar,
        isRead: Boolean,
        messageText: String?,
        titleText: String?,
        subtitle: String?
    ) {
        this.id = id
        this.receivedTime = receivedTime
        this.isRead = isRead
        this.messageText = messageText
        this.subtitleText = subtitle
        this.titleText = titleText
    }

    constructor(
        id: Int,
        receivedTime: Calendar,
        isRead: Boolean,
        messageText: String?,
        titleText: String?,
        subtitle: String?,
        imageUrl: String?
    ) {
        this.id = id
        this.receivedTime = receivedTime
        this.isRead = isRead
        this.messageText = messageText
        this.titleText = titleText
        this.subtitleText = subtitle
        this.imageUrl = imageUrl
    }

    /**
     * Fields are read in exactly the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) {
        id = parcel.readInt()
        // isRead travels as an int, 1 for true and 0 for false, and any nonzero value reads back
        // as true.
        isRead = parcel.readInt() != 0
        // A string written as null reads back as null and is turned into "", so nulls do not
        // survive a round trip.
        messageText = parcel.readString() ?: ""
        titleText = parcel.readString() ?: ""
        subtitleText = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        val milis = parcel.readLong()
        val timeZoneId = parcel.readString()
        // The Calendar is rebuilt from the instant and the zone id, so both the moment and its
        // zone match the sender's.
        receivedTime = Calendar.getInstance().apply {
            timeInMillis = milis
            this@apply.timeZone = TimeZone.getTimeZone(timeZoneId)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeString(messageText)
        dest.writeString(titleText)
        dest.writeString(subtitleText)
        dest.writeString(imageUrl)
        dest.writeLong(receivedTime.timeInMillis)
        dest.writeString(receivedTime.timeZone.id)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class OrderEventType(val type: String) {
        CONFIRMED("CONFIRMED")
    }

    /**
     * Compares the other message's time against this one, which is the reverse of natural order,
     * so sorting puts later messages first. For example, this at 10:00 and other at 11:00 gives a
     * positive result, so this sorts after other. A LeanplumMessage's sentDate is wrapped in a
     * Calendar first, and any other type compares as equal.
     */
    override fun compareTo(other: InboxMessage): Int = when (other) {
        is TakeawayMessage ->
            other.receivedTime.compareTo(receivedTime)
        is LeanplumMessage ->
            Calendar.getInstance().also { it.timeInMillis = other.sentDate.time }.compareTo(receivedTime)
        else ->
            // Message not recognised
            0
    }

    /**
     * The list item id is the message id widened to Long.
     */
    override fun getItemId(): Long {
        return id.toLong()
    }

    companion object CREATOR : Parcelable.Creator<TakeawayMessage> {
        override fun createFromParcel(parcel: Parcel): TakeawayMessage {
            return TakeawayMessage(parcel)
        }

        override fun newArray(size: Int): Array<TakeawayMessage?> {
            return arrayOfNulls(size)
        }
    }
}
