/*
 * Serializable analytics entity recording a discovery-page component's name and kind, with
 * optional id and value defaulting to null, tagged with a fixed schema URI.
 */
package com.privomex.analytics.model.cust.discovery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Information that helps describe the consumer experience with components on the DISCOVERY page.
 */
@Serializable
data class ContextDiscoveryComponentV1_0_1(
    val name: String,

    val type: Type,

    val id: String? = null,

    val value: String? = null,
) : SelfDescribingEntity {

    /**
     * Constants serialize as the lowercase strings in their SerialName annotations, not as the
     * constant names.
     */
    @Serializable
    enum class Type {
        @SerialName("list") LIST,
        @SerialName("carousel") CAROUSEL,
        @SerialName("map") MAP,
        @SerialName("dualview") DUALVIEW
    }

    override val schema get() = "iglu:jet.cust.discovery/cx_discoveryComponent/jsonschema/1-0-1"
}
