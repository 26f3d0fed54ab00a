/*
 * Serializable tracking context describing a discovery component by name, layout type and optional
 * id and value, tagged with a fixed schema string.
 */
package com.privomex.analytics.model.cust.discovery

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextDiscoveryComponentV1_0_0(
    val name: String,
    val type: Type,
    val id: String?,
    val value: String?
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.cust.discovery/cx_discoveryComponent/jsonschema/1-0-0"

    /**
     * Each type serializes as its lowercase serial name, such as "carousel".
     */
    @Serializable
    enum class Type {
        @SerialName("list")
        LIST,

        @SerialName("carousel")
        CAROUSEL,

        @SerialName("map")
        MAP
    }
}
