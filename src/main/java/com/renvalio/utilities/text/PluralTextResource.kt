/*
 * Holds a plurals resource id and the quantity that selects the plural form, for later resolution
 * with Resources. Equality and hashing use both fields. The parcel form is pluralId then quantity,
 * and the creator published as CREATOR reads them back in that order.
 */
package com.renvalio.utilities.text

import android.os.Parcel
import android.os.Parcelable

internal class PluralTextResource(val pluralId: Int, val quantity: Int) : TextResource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluralTextResource) return false

        if (pluralId != other.pluralId) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pluralId
        // For example, pluralId 4 and quantity 2 give 31 * 4 + 2 = 126.
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String = "PluralTextResource(pluralId=$pluralId, quantity=$quantity)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(pluralId)
        writeInt(quantity)
    }

    class PluralTextResourceCreator : Parcelable.Creator<PluralTextResource> {
        override fun createFromParcel(parcel: Parcel): PluralTextResource =
            PluralTextResource(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<PluralTextResource?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PluralTextResource> = PluralTextResourceCreator()
    }
}
