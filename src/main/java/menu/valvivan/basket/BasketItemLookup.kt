package menu.valvivan.basket

class BasketItemLookup(
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index is outside the list.
     */
    override fun invoke(index: Int): Any? {
        // Only reads the item at the index; no value is handed back.
        items[index]
        return null
    }
}
