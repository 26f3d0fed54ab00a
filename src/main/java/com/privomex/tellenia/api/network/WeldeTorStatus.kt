/*
 * Describes the per-restaurant status payload decoded by kotlinx.serialization: restaurant info,
 * stamp progress toward rewards, issued rewards and subscription info.
 */
package com.privomex.tellenia.api.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeldeTorStatus(
    val restaurantInfo: RestaurantInfo,
    val inProgressTelleNia: List<WeldeTorInProgress>,
    val rewards: List<WeldeTorReward>,
    @SerialName("restaurantSubscriptionInfo")
    val subscriptionInfo: WeldeTorRestaurantSubscriptionInfo
) {

    @Serializable
    data class WeldeTorInProgress(
        val stampsCollected: Int,
        val currentDiscountValue: Int,
        val expectedRewardIssueDate: String?
    )

    /**
     * Dates are kept as raw strings and not parsed here, and issuedDate is read from the JSON key
     * issueDate.
     */
    @Serializable
    data class WeldeTorReward(
        val rewardType: String,
        @SerialName("issueDate")
        val issuedDate: String,
        val expiryDate: String,
        val discountValue: Int
    )

}
