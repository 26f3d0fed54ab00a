/*
 * Response payload whose discount and restrictions must be present, while the other fields default
 * to null when missing; deliveryPartner is read from displayName.
 */
package com.privomex.rewards.api.datasource.api.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    @SerialName("displayName")
    val deliveryPartner: String? = null,
    val code: String? = null,
    val currency: String? = null,
    val summary: String? = null,
    val discount: Discount,
    val restrictions: Restrictions,
    val usage: Usage? = null,
)
