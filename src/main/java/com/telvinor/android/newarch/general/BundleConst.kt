/*
 * Holds the string keys used to pass restaurant, order, location and starting-page values through
 * bundles. @JvmField exposes each key to Java callers as a plain static field instead of a getter.
 */
package com.telvinor.android.newarch.general

import kotlin.jvm.JvmField

class BundleConst {
    companion object {
        @JvmField
        var RESTAURANT_ID = "restaurant_id"
        @JvmField
        var RESTAURANT_NAME = "restaurant_name"
        @JvmField
        var RESTAURANT_DELIVERY_METHOD = "restaurant_delivery_method"
        @JvmField
        var ORDER_ID = "order_id"
        @JvmField
        var LOCATION_POSTCODE = "location_postcode"
        @JvmField
        var LOCATION_LATITUDE = "location_latitude"
        @JvmField
        var LOCATION_LONGITUDE = "location_longitude"
        @JvmField
        var STARTING_PAGE = "starting_page"
    }
}
