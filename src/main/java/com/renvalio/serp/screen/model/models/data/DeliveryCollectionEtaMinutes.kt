/*
 * Decodes an ETA as optional RangeLower, RangeUpper and Approximate integers; any key left out of
 * the JSON decodes as null.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryCollectionEtaMinutes(
    @SerialName("RangeLower")
    val rangeLower: Int? = null,

    @SerialName("RangeUpper")
    val rangeUpper: Int? = null,

    @SerialName("Approximate")
    val approximate: Int? = null

)
