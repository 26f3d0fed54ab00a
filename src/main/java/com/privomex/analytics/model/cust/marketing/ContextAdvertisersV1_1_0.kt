/*
 * Same shape as the 1-0-0 entity, except _fbc and _fbp replace _fpc and _fpb, and the schema is
 * version 1-1-0.
 */
package com.privomex.analytics.model.cust.marketing

import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
data class ContextAdvertisersV1_1_0(
    val _scid: String? = null,
    val _fbc: String? = null,
    val _fbp: String? = null,
    val zanpid: String? = null,
    val _gcl_aw: String? = null
): SelfDescribingEntity {
    /**
     * The constant URI differs from 1-0-0 only in its version part.
     */
    override val schema: String
        get() = "iglu:jet.cust.marketing/cx_advertisers/jsonschema/1-1-0"
}
