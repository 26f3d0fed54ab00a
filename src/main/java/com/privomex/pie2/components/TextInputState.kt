/*
 * Represents a text input's state as one of three singletons or an Error carrying an optional
 * message, each parcelable through a static CREATOR field. Each singleton writes one placeholder
 * int, and its creator reads that int and returns the same instance. The state thus survives a
 * Parcel round trip without carrying extra data.
 */
package com.privomex.pie2.components

import android.os.Parcel
import android.os.Parcelable

sealed interface TextInputState : Parcelable {
    data object Enabled : TextInputState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder value; the creator reads it back so the parcel's read position matches
            // what was written.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Enabled> {
            override fun createFromParcel(source: Parcel) = let {
                // The value is discarded, but reading it keeps later reads from the same parcel
                // aligned.
                source.readInt()
                Enabled
            }

            override fun newArray(size: Int) = arrayOfNulls<Enabled>(size)
        }
    }

    data object Disabled : TextInputState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Disabled> {
            override fun createFromParcel(source: Parcel) = let {
                source.readInt()
                Disabled
            }

            override fun newArray(size: Int) = arrayOfNulls<Disabled>(size)
        }
    }

    data object ReadOnly : TextInputState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadOnly> {
            override fun createFromParcel(source: Parcel) = let {
                source.readInt()
                ReadOnly
            }

            override fun newArray(size: Int) = arrayOfNulls<ReadOnly>(size)
        }
    }

    data class Error(
        val message: String?
    ) : TextInputState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null message is written as a null string and read back as null, so Error(null)
            // round-trips unchanged.
            dest.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(source: Parcel) = let {
                    Error(source.readString())
                }

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
            }
        }
    }
}
