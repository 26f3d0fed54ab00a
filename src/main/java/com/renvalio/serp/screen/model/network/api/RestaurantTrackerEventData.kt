/*
 * Holds the restaurant selection event that RestaurantTrackerApiService posts, serialised with
 * kotlinx.serialization. The coordinates, gaUserId and positionInCandidateList may be null, and
 * globalUserId defaults to null.
 */
package com.renvalio.serp.screen.model.network.api

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantTrackerEventData(
    val latitude: String?,
    val longitude: String?,
    val app: String,
    val gaUserId: String?,
    val anonymousUserId: String,
    val globalUserId: String? = null,
    val menuDisplayedTimestampUtc: String,
    val searchDisplayedTimestampUtc: String,
    val conversationId: String,
    val isPromoted: Boolean,
    val deliveryArea: String,
    val sortApplied: Boolean,
    val resultMode: String,
    val positionInRestaurantList: Int,
    val positionInCandidateList: Int?
)
