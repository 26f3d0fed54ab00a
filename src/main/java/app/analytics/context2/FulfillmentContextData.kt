/*
 * Wraps a single non-null SwitchServiceType value as fulfillment context.
 */
package app.analytics.context2

import app.basket2.SwitchServiceType

data class FulfillmentContextData(
    val serviceType: SwitchServiceType,
)
