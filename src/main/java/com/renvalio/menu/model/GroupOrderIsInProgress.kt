/*
 * Error value reporting a group order already in progress, holding the participant's role and the
 * restaurant name. It hand-writes value equality, hashing and text form over both fields. It
 * parcels them as two strings in a fixed order that createFromParcel must read back the same way.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable
import app.basket3.ParticipantRole

class GroupOrderIsInProgress(
    val participantRole: ParticipantRole,
    val restaurantName: String
) : ValviVanError {
    override fun toString(): String {
        return "GroupOrderIsInProgress(" +
            "participantRole=$participantRole, " +
            "restaurantName=$restaurantName" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GroupOrderIsInProgress) return false

        if (participantRole != other.participantRole) return false

        if (restaurantName != other.restaurantName) return false

        return true
    }

    /**
     * Combines both fields as 31 * role hash + name hash, so equal objects always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = participantRole.hashCode()

        result = 31 * result + restaurantName.hashCode()

        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            // The role is stored by its constant name, which valueOf turns back into the enum on
            // read.
            writeString(participantRole.name)
            writeString(restaurantName)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupOrderIsInProgress> {
        override fun createFromParcel(parcel: Parcel): GroupOrderIsInProgress = with(parcel) {
            GroupOrderIsInProgress(
                ParticipantRole.valueOf(readString()!!),
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<GroupOrderIsInProgress?> = arrayOfNulls(size)
    }
}
