package com.raltetia.roktsdk

/**
 * Lets the partner hand fulfillment attributes back to the SDK after a first positive engagement.
 */
interface FulfillmentAttributes {
    fun sendAttributes(attributes: Map<String, String>)
}
