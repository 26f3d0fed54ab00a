/*
 * Wraps the values a formatted string resource may take, an Int or a String, so they can sit
 * inside a parcelable TextResource and be compared by value. Each subclass writes only its value
 * and no type tag. The enclosing parcel therefore has to record the concrete class so the matching
 * CREATOR is found on read, which IdTextResource does through writeParcelable.
 */
package com.renvalio.utilities.text

import android.os.Parcel
import android.os.Parcelable

sealed class FormatArgs : Parcelable {
    class IntArg(
        val value: Int
    ) : FormatArgs() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntArg) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int = value

        override fun toString(): String = "IntArg(value=$value)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(value)
        }

        class IntArgCreator : Parcelable.Creator<IntArg> {
            override fun createFromParcel(parcel: Parcel): IntArg = IntArg(parcel.readInt())

            override fun newArray(size: Int): Array<IntArg?> = arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<IntArg> = IntArgCreator()
        }
    }

    class StringArg(
        val value: String
    ) : FormatArgs() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringArg) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "StringArg(value=$value)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        class StringArgCreator : Parcelable.Creator<StringArg> {
            /**
             * The !! relies on writeToParcel having written a non-null String, since value is
             * declared non-null.
             */
            override fun createFromParcel(parcel: Parcel): StringArg = StringArg(parcel.readString()!!)

            override fun newArray(size: Int): Array<StringArg?> = arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<StringArg> = StringArgCreator()
        }
    }
}
