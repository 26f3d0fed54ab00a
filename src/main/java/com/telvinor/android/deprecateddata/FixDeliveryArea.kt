/*
 * Mutable holder for a postcode and a delivery area id and name; clear() nulls all three.
 */
package com.telvinor.android.deprecateddata

class FixDeliveryArea {
    var postcode: String? = null
    var deliveryAreaId: String? = null
    var deliveryAreaName: String? = null

    fun clear() {
        postcode = null
        deliveryAreaId = null
        deliveryAreaName = null
    }
}
