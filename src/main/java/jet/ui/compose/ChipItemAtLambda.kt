/*
 * Adapts a two-argument item renderer into an index-only function by looking the index up in
 * items.
 */
package jet.ui.compose

import androidx.compose.ui.graphics.painter.Painter

internal class ChipItemAtLambda(
    private val renderItem: (Int, ChipItem<Painter>) -> Any,
    private val items: List<ChipItem<Painter>>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemAt(index)

    fun itemAt(index: Int): Any = renderItem(index, items[index])
}
