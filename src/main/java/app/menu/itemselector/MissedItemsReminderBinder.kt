/*
 * Attaches the caller's click callback to a missed-items reminder view and binds nothing else.
 */
package app.menu.itemselector

import javax.inject.Inject

class MissedItemsReminderBinder @Inject constructor() {

    fun bind(view: MissedItemsReminderView, clickListener: () -> Unit) {
        view.setOnReminderClickListener(clickListener)
    }
}
