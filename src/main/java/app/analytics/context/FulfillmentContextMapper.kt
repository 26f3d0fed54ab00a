/*
 * Maps the basket's switch service type to a fulfillment analytics context for the chosen schema
 * version, then validates it with checkFulfillmentContext.
 */
package app.analytics.context

import api.version.ApiVersionV3
import api.version.FulfilmentContext
import api.version.checkFulfillmentContext
import app.basket2.SwitchServiceType
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_0
import javax.inject.Inject

class FulfillmentContextMapper @Inject constructor() {

    fun createFulfillmentContext(
        version: ApiVersionV3,
        serviceType: SwitchServiceType
    ): FulfilmentContext =
        when (version) {
            // Each SwitchServiceType maps onto the Method of the same name; for example,
            // COLLECTION becomes Method.COLLECTION. This when has no else branch, so a new service
            // type needs a branch here before the code compiles.
            ApiVersionV3.VERSION_1_0_0 -> when (serviceType) {
                SwitchServiceType.DELIVERY -> ContextFulfillmentV1_0_0(
                    ContextFulfillmentV1_0_0.Method.DELIVERY
                )
                SwitchServiceType.COLLECTION -> ContextFulfillmentV1_0_0(
                    ContextFulfillmentV1_0_0.Method.COLLECTION
                )
                SwitchServiceType.DINE_IN -> ContextFulfillmentV1_0_0(
                    ContextFulfillmentV1_0_0.Method.DINE_IN
                )
            }
        }.checkFulfillmentContext()
}
