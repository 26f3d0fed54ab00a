/*
 * Serializable tracking context holding an optional customer status and email hash, reported under
 * a fixed schema URI.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

/**
 * iglu:jet.cust/cx_customer/jsonschema/1-0-1
 */
@Serializable
public data class ContextCustomerV1_0_1(
    val status: Status?,
    val emailHash: String?
) : TrackingContext {
    override val contextSchema: String get() = "iglu:jet.cust/cx_customer/jsonschema/1-0-1"

    @Serializable
    public enum class Status {
        /**
         * Statuses serialize as lowercase strings via SerialName, not as the constant names.
         */
        @SerialName("new")
        NEW,
        @SerialName("returning")
        RETURNING
    }
}
