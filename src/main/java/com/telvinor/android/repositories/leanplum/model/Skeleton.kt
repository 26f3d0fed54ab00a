/*
 * Valueless InboxMessage placeholder. It always compares as equal to any message and always
 * reports item id 0.
 */
package com.telvinor.android.repositories.leanplum.model

import android.os.Parcel
import android.os.Parcelable

class Skeleton : InboxMessage {
    constructor()

    override fun compareTo(other: InboxMessage): Int {
        return 0
    }

    override fun getItemId(): Long {
        return 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel returns a Skeleton only when it reads a nonzero int, so writing 0 here
     * would restore null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Skeleton has no values, write just a placeholder integer
        parcel.writeInt(1)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Skeleton> {
            override fun createFromParcel(parcel: Parcel): Skeleton? {
                return if (parcel.readInt() != 0) Skeleton() else null
            }

            override fun newArray(size: Int): Array<Skeleton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
