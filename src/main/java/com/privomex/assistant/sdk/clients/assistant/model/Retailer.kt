/*
 * Defines one serializable retailer record: name, address, rating, open-state flags, delivery
 * cost, distance and ETA, cuisines and deals. The two list fields default to empty. The companion
 * keeps one shared placeholder instance with blank strings, zero numbers and false flags.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * When kotlinx.serialization decodes this class, only cuisines and deals may be missing from the
 * input. Every other property has no default, so decoding fails if any of them is absent.
 */
@Serializable
internal data class Retailer(
    val name: String,
    val uniqueName: String,
    val id: String,
    val brandName: String,
    val firstAddressLine: String,
    val city: String,
    val postcode: String,
    val logoUrl: String,
    val cuisines: List<Cuisine> = emptyList(),
    val starRating: Double,
    val ratingCount: Int,
    val isOpenForCollection: Boolean,
    val isOpenForDelivery: Boolean,
    val isTemporarilyOffline: Boolean,
    val isOpenNowForPreorder: Boolean,
    val isNew: Boolean,
    val deliveryCost: Double,
    val minimumDeliveryValue: Double,
    val driveDistanceMeters: Double,
    val deliveryEtaMinutes: DeliveryEtaMinutes,
    val deals: List<Deal> = emptyList()
) {

    companion object {
        /**
         * Created once when the companion initializes. cuisines and deals take their empty-list
         * defaults.
         */
        private val EMPTY = Retailer(
            name = "",
            uniqueName = "",
            id = "",
            brandName = "",
            firstAddressLine = "",
            city = "",
            postcode = "",
            logoUrl = "",
            starRating = 0.0,
            ratingCount = 0,
            isOpenForCollection = false,
            isOpenForDelivery = false,
            isTemporarilyOffline = false,
            isOpenNowForPreorder = false,
            isNew = false,
            deliveryCost = 0.0,
            minimumDeliveryValue = 0.0,
            driveDistanceMeters = 0.0,
            deliveryEtaMinutes = DeliveryEtaMinutes(0, 0, 0),
        )

        /**
         * Returns the same EMPTY instance on every call. Data class equality is structural, so a
         * decoded retailer with identical blank values also compares equal to it.
         */
        val empty: Retailer
            get() = EMPTY
    }
}
