/*
 * Maps each suspend-provider chip to its id; the index is ignored.
 */
package jet.ui.compose

internal object IndexedItemContent : (Int, ChipItem<suspend () -> String>) -> Any {
    override fun invoke(index: Int, item: ChipItem<suspend () -> String>): Any = item.id
}
