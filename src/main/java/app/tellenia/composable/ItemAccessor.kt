package app.tellenia.composable

/**
 * Used as a function from index to item, but it always yields null; it only bounds-checks the
 * list.
 */
class ItemAccessor(private val items: List<Any?>) : (Int) -> Any? {
    // Reads the item at the index (failing for an invalid index) and yields no value.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
