package com.renvalio.navigation.destinations.reorder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import navigation.NavigationDestination

/**
 * Destination for the re-order flow of a previous order.
 *
 * @param orderId The order ID.
 * @param friendlyOrderId Friendly ID of the order.
 * @param restaurantId The restaurant ID.
 * @param restaurantSeoName The SEO name of the restaurant.
 * @param fromReorderTile true, if this has been launched from a re-order tile, false otherwise.
 * @param locationParams Optional location parameters passed to the flow.
 */
data class ReorderDestination(
    private val orderId: String,
    private val friendlyOrderId: String,
    private val restaurantId: String,
    private val restaurantSeoName: String,
    private val fromReorderTile: Boolean,
    private val locationParams: LocationParams?
) : NavigationDestination("reorder") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            putExtra(EXTRA_REORDER_TILE, fromReorderTile)
            // A null locationParams is still put under this key, so the receiver gets null for it.
            putExtra(LOCATION_PARAMS, locationParams)
        }
    }

    /**
     * The identifiers go into the URI query, while the tile flag and location travel as intent
     * extras.
     */
    override fun configureUri(uriBuilder: Uri.Builder) {
        uriBuilder.apply {
            appendQueryParameter("orderId", orderId)
            appendQueryParameter("friendlyOrderId", friendlyOrderId)
            appendQueryParameter("restaurantId", restaurantId)
            appendQueryParameter("restaurantSeoName", restaurantSeoName)
        }
    }

    data class LocationParams(
        val bestPostcode: String,
        val isSearchLocation: Boolean,
        val latitude: Double?,
        val longitude: Double?
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<LocationParams> {
            override fun createFromParcel(parcel: Parcel): LocationParams {
                // Fields must be read in exactly the order writeToParcel writes them: postcode,
                // search flag, then a presence int and an optional double for latitude and for
                // longitude.
                return LocationParams(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                )
            }

            override fun newArray(size: Int): Array<LocationParams?> = arrayOfNulls(size)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // A leading int marks whether a value follows (1) or it is null (0)
                val writeNullableDouble: (Double?) -> Unit = { value ->
                    if (value == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeDouble(value)
                    }
                }
                // The postcode is written as a non-null String because createFromParcel reads it
                // with !!.
                writeString(bestPostcode)
                // The Boolean is stored as an int, and any nonzero value reads back as true.
                writeInt(if (isSearchLocation) 1 else 0)
                // With latitude null and longitude 2.5, the parcel holds 0 for latitude, then 1
                // and 2.5 for longitude.
                writeNullableDouble(latitude)
                writeNullableDouble(longitude)
            }
        }
    }

    private companion object {
        const val EXTRA_REORDER_TILE = "com.renvalio.app.extras.REORDER_TILE"
        const val LOCATION_PARAMS = "com.renvalio.app.extras.LOCATION_PARAMS"
    }
}
