package com.privomex.analytics.model.cust.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Schema for marketing data
 * @param scid   snapchat's click id
 * @param fbc     facebook cookies
 * @param fbp     facebook browser cookie
 * @param gclAw   google web ads click id
 */
@Serializable
internal data class ContextAdvertisersV1_1_2(
    @SerialName("_scid") val scid: String? = null,
    @SerialName("_fbc") val fbc: String? = null,
    @SerialName("_fbp") val fbp: String? = null,
    val zanpid: String? = null,
    @SerialName("_gcl_aw") val gclAw: String? = null,
    @SerialName("_gcl_au") val gclAu: String? = null,
): SelfDescribingEntity {
    /**
     * This class emits a "_gcl_au" key that ContextAdvertisersV1_1_1 has no field for, so it
     * reports version 1-1-2 rather than 1-1-1.
     */
    override val schema: String get() = "iglu:jet.cust.marketing/cx_advertisers/jsonschema/1-1-2"
}
