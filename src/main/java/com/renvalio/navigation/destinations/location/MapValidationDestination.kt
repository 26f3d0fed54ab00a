/*
 * Describes the map-validation screen as a navigation destination and copies its MapParams into
 * separate intent extras. The consumer address, zoom level and road-mode flag are always added;
 * coordinates are added only when both latitude and longitude are set, and geocoding details only
 * when both method and provider are set. MapParams also implements Parcelable by hand: the address
 * first, each nullable Double behind a 1/0 presence int, then zoom, road mode as an int, and the
 * two nullable strings, with the creator reading them back in exactly that order.
 */
package com.renvalio.navigation.destinations.location

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.renvalio.dispatcher.model.ConsumerAddress
import navigation.NavigationDestination

public data class MapValidationDestination(
    private val params: MapParams,
) : NavigationDestination("map-validation") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("consumer_address", params.consumerAddress)
            .putExtra("zoom_level", params.zoomLevel)
            .putExtra("use_road_mode", params.useRoadMode)

        // A pair with one null side sends neither extra; for example, latitude 51.5 with longitude
        // null adds no coordinates.
        if (params.latitude != null && params.longitude != null) {
            intent.putExtra("address_latitude", params.latitude)
            intent.putExtra("address_longitude", params.longitude)
        }

        if (params.geocodingMethod != null && params.geocodingProvider != null) {
            intent.putExtra("geocoding_method", params.geocodingMethod)
            intent.putExtra("geocoding_provider", params.geocodingProvider)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    public data class MapParams(
        val consumerAddress: ConsumerAddress,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val zoomLevel: Float = 18.0f,
        val useRoadMode: Boolean = false,
        val geocodingMethod: String? = null,
        val geocodingProvider: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            consumerAddress.writeToParcel(parcel, flags)
            // Example: latitude 51.5 and longitude null write 1, 51.5, then 0, and the creator
            // restores 51.5 and null.
            if (latitude != null) {
                parcel.writeInt(1)
                parcel.writeDouble(latitude)
            } else {
                parcel.writeInt(0)
            }
            if (longitude != null) {
                parcel.writeInt(1)
                parcel.writeDouble(longitude)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeFloat(zoomLevel)
            parcel.writeInt(if (useRoadMode) 1 else 0)
            parcel.writeString(geocodingMethod)
            parcel.writeString(geocodingProvider)
        }

        public class MapParamsCreator : Parcelable.Creator<MapParams> {
            override fun createFromParcel(parcel: Parcel): MapParams {
                // ConsumerAddress must read exactly what its writeToParcel wrote, or every later
                // value is read from the wrong position.
                return MapParams(
                    ConsumerAddress.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<MapParams?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<MapParams> = MapParamsCreator()
        }
    }
}
