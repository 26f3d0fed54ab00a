package app.menu.itemselector

/**
 * Only wires the tap callback. It holds no state.
 */
class MissedItemsReminderBinder {

    fun bind(view: MissedItemsReminderView, clickListener: () -> Unit) {
        view.setOnReminderClickListener(clickListener)
    }
}
