/*
 * Serializable entity of optional string values, tagged with a fixed Iglu schema URI at version
 * 1-0-0.
 */
package com.privomex.analytics.model.cust.marketing

import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
data class ContextAdvertisersV1_0_0(
    val _scid: String? = null,
    val _fpc: String? = null,
    val _fpb: String? = null,
    val zanpid: String? = null,
    val _gcl_aw: String? = null
): SelfDescribingEntity {
    override val schema: String
        get() = "iglu:jet.cust.marketing/cx_advertisers/jsonschema/1-0-0"
}
