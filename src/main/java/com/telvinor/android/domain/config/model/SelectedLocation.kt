/*
 * Models a user's chosen location as one of three serializable variants, each tied to a delivery
 * area id, with optional coordinates, postcode, place id and description. The shared coordinate
 * check treats null or exactly zero latitude or longitude as missing.
 */
package com.telvinor.android.domain.config.model

/**
 * Sealed, so a when over a SelectedLocation is exhaustive with just Postcode, District and
 * Subarea.
 */
sealed class SelectedLocation : java.io.Serializable {

    abstract val deliveryAreaId: String

    abstract val latitude: Double?

    abstract val longitude: Double?

    abstract val postcode: String?

    abstract val googlePlaceId: String?

    abstract val description: String?

    val hasValidCoordinates: Boolean
        get() = latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0

    /**
     * Every field but deliveryAreaId defaults to null, so a Postcode can carry no coordinates.
     */
    data class Postcode(
        override val deliveryAreaId: String,
        override val latitude: Double? = null,
        override val longitude: Double? = null,
        override val description: String? = null,
        override val googlePlaceId: String? = null,
        override val postcode: String? = null
    ) : SelectedLocation()

    /**
     * Coordinates are non-null here, yet hasValidCoordinates is still false when either is 0.0,
     * e.g. latitude 0.0 with longitude 12.5.
     */
    data class District(
        override val deliveryAreaId: String,
        override val latitude: Double,
        override val longitude: Double,
        override val description: String? = null,
        override val googlePlaceId: String? = null,
        override val postcode: String? = null
    ) : SelectedLocation()

    data class Subarea(
        override val deliveryAreaId: String,
        val deliveryAreaName: String,
        val parentDeliveryAreaId: String,
        override val postcode: String? = null,
        override val latitude: Double? = null,
        override val longitude: Double? = null,
        override val googlePlaceId: String? = null
    ) : SelectedLocation() {
        /**
         * Computed from deliveryAreaName rather than stored, so it is not a constructor parameter
         * and takes no part in data-class equality.
         */
        override val description: String? get() = deliveryAreaName
    }
}
