package jet.ui.compose

import androidx.compose.ui.graphics.painter.Painter

/**
 * Content-type provider for painter chips that always answers null.
 */
internal class NullChipItemLambda(
    private val items: List<ChipItem<Painter>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = nullItemAt(index)

    fun nullItemAt(index: Int): Any? {
        // Only looks the item up; no content type is given.
        items[index]
        // The lookup above still throws for an index outside the list.
        return null
    }
}
