/*
 * Same shape as IncompleteBasketEvent; a distinct type lets handlers tell the two apart.
 */
package app.menu.event

data class IncompleteBasketMissingItemReminderEvent(
    val topErrorPositionInDataSet: Int,
    val itemInfo: ItemInfo
) : BasketEvent()
