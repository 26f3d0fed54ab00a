/*
 * Describes navigation to the destination keyed "global-address", optionally carrying an Address
 * to the launched screen. When an address is present, configureIntent stores it as a Parcelable
 * extra. Address writes its fields into a Parcel in a fixed order, and its parcel constructor
 * reads them back in that same order. AddressAction lists four operations on addresses.
 */
package com.renvalio.navigation.destinations.addressbook

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import navigation.NavigationDestination

data class AddressDestination (val address: Address? = null) : NavigationDestination("global-address") {
    override fun configureIntent(context: Context, intent: Intent) {
        // With a null address no extra is put, so the intent then carries no address at all.
        address?.let {
            intent.putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS", it)
        }
    }

    data class Address(
        val addressId: Long?,
        val addressName: String,
        val line1: String?,
        val line2: String?,
        val line3: String?,
        val line4: String?,
        val city: String?,
        val zipCode: String?,
        val entrance: String?,
        val floor: String?,
        val door: String?,
        val companyName: String?,
        val block: String?,
        val flatNumber: String?,
        val intercom: String?,
        val apartmentName: String?,
        val accessCode: String?
    ) : Parcelable {

        /**
         * Reads mirror writeToParcel field for field: first an int flag, where 0 means a null id
         * and anything else means a long follows, then 16 strings. Reordering either side shifts
         * every later field, and readString()!! throws if the non-null addressName slot held null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * For example, addressId 42 writes 1 then 42L, while a null id writes only 0, so the
         * reader skips readLong.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Presence flag followed by the value
            if (addressId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(addressId)
            }
            parcel.writeString(addressName)
            parcel.writeString(line1)
            parcel.writeString(line2)
            parcel.writeString(line3)
            parcel.writeString(line4)
            parcel.writeString(city)
            parcel.writeString(zipCode)
            parcel.writeString(entrance)
            parcel.writeString(floor)
            parcel.writeString(door)
            parcel.writeString(companyName)
            parcel.writeString(block)
            parcel.writeString(flatNumber)
            parcel.writeString(intercom)
            parcel.writeString(apartmentName)
            parcel.writeString(accessCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android finds it as the static Parcelable creator when the extra is
         * unparceled.
         */
        companion object CREATOR : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class AddressAction {
        ADD, DELETE, UPDATE, SELECT
    }
}
