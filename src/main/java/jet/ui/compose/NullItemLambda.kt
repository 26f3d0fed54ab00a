package jet.ui.compose

/**
 * Content-type provider that always answers null.
 */
internal class NullItemLambda<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = nullItemAt(index)

    fun nullItemAt(index: Int): Any? {
        // Only looks the item up; no content type is given.
        items[index]
        // The lookup above still throws for an index outside the list.
        return null
    }
}
