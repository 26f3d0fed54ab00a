package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Custom User context that holds the basic information that lets us identify our shoppers
 *
 * @param id A globally unique identifier (GUID) for the shopper.
 * @param status The shopper's status on our platform. If they are a new shopper or not.
 * @param emailHash The shopper's hashed email. Not a mandatory value.
 */
@Serializable
data class ContextCustomerV1_0_0(
    @SerialName("id") val id: String,
    val status: Status?,
    val emailHash: String?
) : TrackingContext {

    /**
     * Consumers resolve the payload against this exact schema version, so field changes require a
     * new versioned class.
     */
    override val contextSchema: String get() = "iglu:jet.cust/cx_customer/jsonschema/1-0-0"

    /**
     * The shopper's status on our platform
     *
     * NEW If they are a new shopper.
     * RETURNING If they are not a new shopper
    */
    @Serializable
    enum class Status {
        /**
         * Only these lowercase strings are sent; a null status leaves the shopper's status unset.
         */
        @SerialName("new") NEW,
        @SerialName("returning") RETURNING
    }
}
