/*
 * Basket event giving the top error's position in the data set plus its item.
 */
package app.menu.event

data class IncompleteBasketEvent(
    val topErrorPositionInDataSet: Int,
    val itemInfo: ItemInfo
) : BasketEvent()
