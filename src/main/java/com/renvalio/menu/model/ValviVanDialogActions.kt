/*
 * Parcelable dialog actions grouped under one interface. The only action here, StartNewGroupOrder,
 * is a singleton that matches any instance of its type in equals, hashes to a fixed constant and
 * round-trips through a parcel as one placeholder int.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

interface ValviVanDialogActions : Parcelable {
    object StartNewGroupOrder : ValviVanDialogActions {
        override fun toString(): String {
            return "StartNewGroupOrder"
        }

        override fun equals(other: Any?): Boolean {
            return other is StartNewGroupOrder
        }

        override fun hashCode(): Int {
            return -1957579628
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int that createFromParcel reads and discards, keeping both
            // sides in step.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StartNewGroupOrder> = object : Parcelable.Creator<StartNewGroupOrder> {
            override fun createFromParcel(parcel: Parcel): StartNewGroupOrder {
                parcel.readInt()
                // Returns the same singleton, so identity checks on the action still hold after
                // unparcelling.
                return StartNewGroupOrder
            }

            override fun newArray(size: Int): Array<StartNewGroupOrder?> = arrayOfNulls(size)
        }
    }
}
