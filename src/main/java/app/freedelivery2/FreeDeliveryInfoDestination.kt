/*
 * Defines the free-delivery-info destination, whose intent carries the extra value
 * "terms-and-conditions".
 */
package app.freedelivery2

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class FreeDeliveryInfoDestination : NavigationDestination("free-delivery-info") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("extra_free_delivery_destination", "terms-and-conditions")
    }
}
