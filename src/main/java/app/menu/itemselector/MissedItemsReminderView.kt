/*
 * View contract for the missed-items reminder, which exposes only a click hook.
 */
package app.menu.itemselector

interface MissedItemsReminderView {

    fun setOnReminderClickListener(clickListener: () -> Unit)
}
