/*
 * Bundles everything needed to begin a realtime call into one Parcelable, so it can travel inside
 * an Intent or Bundle. That includes the token, endpoint, chat and tenant identifiers, optional
 * location, locale, basket and time zone, plus the Intent for the call screen. writeToParcel and
 * the Parcel constructor must handle fields in the same order. Nullable doubles and the basket are
 * preceded by an int presence flag, while nullable strings rely on writeString's own null
 * handling.
 */
package com.privomex.assistant.sdk.realtime

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.privomex.assistant.sdk.status.ClientBasketInfo

data class BeginCallArgs(
    val authToken: String,
    val realtimeApiUrl: String,
    val chatId: String,
    val tenant: String,
    val postcode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val locale: String?,
    val basketInfo: ClientBasketInfo?,
    val timeZoneId: String?,
    val callScreenIntent: Intent
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; the first four strings are force-unwrapped,
     * so a null written there throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) ClientBasketInfo.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readParcelable(BeginCallArgs::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int,
    ) {
        parcel.writeString(authToken)
        parcel.writeString(realtimeApiUrl)
        parcel.writeString(chatId)
        parcel.writeString(tenant)
        parcel.writeString(postcode)
        // A flag of 0 means no double follows; for example, a null latitude writes only 0, while
        // 51.5 writes 1 then 51.5.
        parcel.writeInt(if (latitude == null) 0 else 1)
        latitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (longitude == null) 0 else 1)
        longitude?.let { parcel.writeDouble(it) }
        parcel.writeString(locale)
        parcel.writeInt(if (basketInfo == null) 0 else 1)
        basketInfo?.writeToParcel(parcel, flags)
        parcel.writeString(timeZoneId)
        parcel.writeParcelable(callScreenIntent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BeginCallArgs> {
        override fun createFromParcel(parcel: Parcel): BeginCallArgs {
            return BeginCallArgs(parcel)
        }

        override fun newArray(size: Int): Array<BeginCallArgs?> {
            return arrayOfNulls(size)
        }
    }
}
