/*
 * Holds one retailer's listing details as an immutable, serializable record, with one shared blank
 * placeholder instance.
 */
package com.privomex.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.Cuisine
import kotlinx.serialization.Serializable

/**
 * When decoding, every property except cuisines must be present, because only cuisines has a
 * default (an empty list).
 */
@Serializable
data class Retailer(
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
    val deliveryEtaMinutes: DeliveryEtaMinutes
) {
    companion object {
        /**
         * Uses blank strings, zeros, false flags and a zero ETA; data-class equality means any
         * retailer with identical values compares equal to it.
         */
        val empty = Retailer("", "", "", "", "", "", "", "", emptyList(), 0.0, 0, false, false, false, false, false, 0.0, 0.0, 0.0, DeliveryEtaMinutes(0,0,0))
    }
}
