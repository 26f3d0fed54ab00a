/*
 * Opens the menu from a group-order participant's order details, marking the group order as
 * complete.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromGroupOrderParticipantOrderDetailsDestination(
    override val restaurantSeoName: String,
    private val groupId: String?
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("from_group_order", true)
            putExtra("group_order_id", groupId)
            // The join route sends the group's name instead; this route sends a completion flag
            // and no name.
            putExtra("is_group_order_complete", true)
        }
    }
}
