/*
 * Serializable context entity that records a view's type and reports schema 1-1-0; type is
 * non-null with no default, so callers must supply it and decoded input must contain it.
 */
package com.privomex.analytics.model.cust.discovery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * This context entity defines the type of view.
 */
@Serializable
data class ContextViewTypeV1_1_0(
    val type: Type
) : SelfDescribingEntity {

    override val schema: String
        get() = "iglu:jet.cust.discovery/cx_viewType/jsonschema/1-1-0"

    @Serializable
    enum class Type {
        /**
         * Because of SerialName, each constant encodes as the lowercase string primary or modal.
         */
        @SerialName("primary") PRIMARY,
        @SerialName("modal") MODAL;
    }

}
