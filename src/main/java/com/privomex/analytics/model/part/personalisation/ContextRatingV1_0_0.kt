/*
 * Models a rating context entity with three optional fields defaulting to null, tagged with a
 * fixed Iglu schema URI.
 */
package com.privomex.analytics.model.part.personalisation

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextRatingV1_0_0(
    val reviewRating: Double? = null,
    val overallRating: Double? = null,
    val quantity: Int? = null,
) : SelfDescribingEntity {

    override val schema: String
        get() = "iglu:jet.part.personalisation/cx_rating/jsonschema/1-0-0"
}
