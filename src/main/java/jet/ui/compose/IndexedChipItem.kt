/*
 * Maps each painter chip to its id, ignoring the index.
 */
package jet.ui.compose

import androidx.compose.ui.graphics.painter.Painter

internal object IndexedChipItem : (Int, ChipItem<Painter>) -> Any {
    override fun invoke(index: Int, item: ChipItem<Painter>): Any = item.id
}
