/*
 * Carries the discount percentage read from the discountPercentage key of offer data.
 */
package com.privomex.tellenia.api.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeldeTorOfferInformation(
    @SerialName("discountPercentage")
    internal val percentage: Int,
)
