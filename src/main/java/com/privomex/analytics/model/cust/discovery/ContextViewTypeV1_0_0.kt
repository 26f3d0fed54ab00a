/*
 * Serializable context entity that records a view's type and reports schema 1-0-0; type is
 * nullable and defaults to null, so decoded input may leave it out.
 */
package com.privomex.analytics.model.cust.discovery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * This context entity defines the type of view.
 */
@Serializable
data class ContextViewTypeV1_0_0(
    val type: Type? = null
) : SelfDescribingEntity {

    override val schema: String
        get() = "iglu:jet.cust.discovery/cx_viewType/jsonschema/1-0-0"

    @Serializable
    enum class Type {
        /**
         * SerialName makes each constant encode as the lowercase string primary or modal instead
         * of its Kotlin name.
         */
        @SerialName("primary") PRIMARY,
        @SerialName("modal") MODAL;
    }

}
