/*
 * Turns an index into the mapper's result for the element of items at that index.
 */
package app.valnoren.ui

private class NestedListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before mapper runs.
     */
    private fun mapItemAt(index: Int): Any? = mapper.invoke(items[index])

    override fun invoke(value: Int): Any? {
        return mapItemAt(value)
    }
}
