package com.privomex.analytics.model.cust.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Schema for marketing data
 * @param scid   snapchat's click id
 * @param fbc     facebook cookies
 * @param fbp     facebook browser cookie
 * @param gclAw   google ads click id
 */
@Serializable
internal data class ContextAdvertisersV1_1_1(
    @SerialName("_scid") val scid: String? = null,
    @SerialName("_fbc") val fbc: String? = null,
    @SerialName("_fbp") val fbp: String? = null,
    val zanpid: String? = null,
    @SerialName("_gcl_aw") val gclAw: String? = null,
): SelfDescribingEntity {
    /**
     * The schema URI names the Iglu schema these fields are sent under, so the SerialName keys
     * such as "_scid" and "_gcl_aw" must keep matching it.
     */
    override val schema: String get() = "iglu:jet.cust.marketing/cx_advertisers/jsonschema/1-1-1"
}
