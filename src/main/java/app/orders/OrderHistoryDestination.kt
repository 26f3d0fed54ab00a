package app.orders

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

/** Opens the order history list in the orders screen; no order id is passed, so no details open. */
class OrderHistoryDestination : NavigationDestination("order-history") {

    override fun configureIntent(context: Context, intent: Intent) {
        // Reuses an orders screen already on top instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
