/*
 * For any item type, turns an index into renderItem(index, items[index]); out-of-range indexes
 * throw.
 */
package jet.ui.compose

internal class ItemAtLambda<T>(
    private val renderItem: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemAt(index)

    fun itemAt(index: Int): Any = renderItem(index, items[index])
}
