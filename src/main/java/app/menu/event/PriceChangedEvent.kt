package app.menu.event

/**
 * A favourite's selection on the favourites sheet was toggled (its position in the favourites
 * list), which changes the sheet's total.
 */
data class PriceChangedEvent(val position: Int) : MenuEvent()
