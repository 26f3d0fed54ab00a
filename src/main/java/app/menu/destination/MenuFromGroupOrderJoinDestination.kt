/*
 * Opens the menu for joining a group order, passing the group's id and name with the group-order
 * flag.
 */
package app.menu.destination

import android.content.Context
import android.content.Intent

data class MenuFromGroupOrderJoinDestination(
    override val restaurantSeoName: String,
    private val groupId: String?,
    private val groupName: String?
) : MenuDestination(restaurantSeoName) {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("from_group_order", true)
            // Both values are put even when null, so these keys are present in the extras with
            // null values.
            putExtra("group_order_id", groupId)
            putExtra("group_order_name", groupName)
        }
    }
}
