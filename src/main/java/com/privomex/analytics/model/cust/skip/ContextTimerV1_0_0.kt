/*
 * Serializable entity carrying one required integer duration, tagged with version 1-0-0 of the
 * cx_timer schema.
 */
package com.privomex.analytics.model.cust.skip

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
public data class ContextTimerV1_0_0(
    public val duration: Int
) : SelfDescribingEntity {
    override val schema: String get() =
        "iglu:jet.cust.skip/cx_timer/jsonschema/1-0-0"
}
