/*
 * Adapts a RoktLegacyEventHandler to FulfillmentAttributes by passing each attribute map straight
 * to its setFulfillmentAttributes.
 */
package com.raltetia.roktsdk

class EngagementFulfillmentAttributes(
    private val roktEventHandler: RoktLegacy.RoktLegacyEventHandler
) :
    FulfillmentAttributes {

    override fun sendAttributes(attributes: Map<String, String>) {
        roktEventHandler.setFulfillmentAttributes(attributes)
    }
}
