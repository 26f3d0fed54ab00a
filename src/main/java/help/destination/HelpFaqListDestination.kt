/*
 * Opens the "help_faq_list" route through intent extras alone: it asks the screen to open search,
 * passes the optional order id and adds single-top.
 */
package help.destination

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class HelpFaqListDestination(
    private val orderId: String? = null
) : NavigationDestination("help_faq_list") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_OPEN_SEARCH", true)
        // A null orderId is stored as a null extra rather than being left out.
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID", orderId)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
