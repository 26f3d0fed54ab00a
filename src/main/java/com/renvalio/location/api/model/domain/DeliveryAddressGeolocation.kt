/*
 * Carries the geocoding result for a delivery address and turns it into an Android Parcel and
 * back. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 * Enums travel as their names, the location uses its own parceling, and the optional pinned
 * address sits behind an int presence flag.
 */
package com.renvalio.location.api.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.PinnedConsumerAddress
import app.geocoding.GeocodeAccuracy
import app.geocoding.GeocodeMatchQuality
import app.geocoding.GeocodeProvider
import app.geocoding.GeocodingMethod

/**
 * Every field except geolocationMethod has a default, so a bare instance reads as NOT_FOUND with
 * both coordinates set to Double.MAX_VALUE.
 */
data class DeliveryAddressGeolocation(
    val accuracy: GeocodeAccuracy = GeocodeAccuracy.NOT_FOUND,
    val matchScore: GeocodeMatchQuality = GeocodeMatchQuality.UNKNOWN,
    val location: Location = Location(
        Double.MAX_VALUE,
        Double.MAX_VALUE
    ), // NOT_FOUND placeholder location
    val provider: GeocodeProvider = GeocodeProvider.UNKNOWN,
    val pinnedConsumerAddress: PinnedConsumerAddress? = null,
    val geolocationMethod: GeocodingMethod
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(accuracy.name)
            writeString(matchScore.name)
            location.writeToParcel(this, flags)
            writeString(provider.name)
            // Writes 1 before the pinned address, or only 0 when it is null; createFromParcel
            // reads this flag to decide whether an address follows.
            pinnedConsumerAddress?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(geolocationMethod.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressGeolocation> = object :
            Parcelable.Creator<DeliveryAddressGeolocation> {
            override fun createFromParcel(parcel: Parcel): DeliveryAddressGeolocation {
                // A null string trips !!, and valueOf throws on a name with no matching constant,
                // so both sides must share the same enum constants.
                return DeliveryAddressGeolocation(
                    GeocodeAccuracy.valueOf(parcel.readString()!!),
                    GeocodeMatchQuality.valueOf(parcel.readString()!!),
                    Location.CREATOR.createFromParcel(parcel),
                    GeocodeProvider.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else PinnedConsumerAddress.CREATOR.createFromParcel(parcel),
                    GeocodingMethod.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DeliveryAddressGeolocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
