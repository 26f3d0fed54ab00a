/*
 * Models a geocoding response deserialized with Gson as a status plus a list of Geocode entries.
 * Each entry reads its address parts from its typed address components, so it can be passed
 * wherever a ReverseGeocodeResult is expected.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.nested.AddressComponent
import com.telvinor.android.repositories.googleplaces.model.nested.Geometry
import com.telvinor.android.repositories.googleplaces.model.nested.getShortName

class GoogleGeocodeResult {
    /**
     * Reading status before deserialization has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var status: GooglePlaceStatus
    var results: List<Geocode>? = null
    inner class Geocode : com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult {
        /**
         * These annotations map the snake_case JSON keys onto the camelCase properties.
         */
        @SerializedName("address_components")
        var addressComponents: List<AddressComponent>? = null
        @SerializedName("formatted_address")
        var formattedAddress: String? = null
        var geometry: Geometry? = null
        @SerializedName("place_id")
        var placeId: String? = null
        var types: List<String>? = null

        /**
         * Each derived property is recomputed on every read and yields null whenever
         * addressComponents is null.
         */
        override val street: String?
            get() = addressComponents?.getShortName("route")
        /**
         * houseNumber and adminArea3 to adminArea5 carry no override, so they can be read only
         * through a Geocode reference, not through ReverseGeocodeResult.
         */
        val houseNumber: String?
            get() = addressComponents?.getShortName("street_number")
        override val postcode: String?
            get() = addressComponents?.getShortName("postal_code")
        override val city: String?
            get() = addressComponents?.getShortName("locality")
        override val country: String?
            get() = addressComponents?.getShortName("country")
        override val adminArea1: String?
            get() = addressComponents?.getShortName("administrative_area_level_1")
        override val adminArea2: String?
            get() = addressComponents?.getShortName("administrative_area_level_2")
        val adminArea3: String?
            get() = addressComponents?.getShortName("administrative_area_level_3")
        val adminArea4: String?
            get() = addressComponents?.getShortName("administrative_area_level_4")
        val adminArea5: String?
            get() = addressComponents?.getShortName("administrative_area_level_5")
    }
}
