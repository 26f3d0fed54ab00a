/*
 * Lays out tiles in rows ordered by tilePosition and draws each one through the caller's tile
 * lambda with a size and a width modifier. The column count comes from the width measured inside
 * BoxWithConstraints, after the outer padding. A row that holds a single tile always gets the wide
 * size.
 */
package app.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.min
import app.credit.Tile
import kotlin.math.ceil

@Composable
internal fun TilesSection(
    tiles: List<Tile>,
    tile: @Composable (TileSize, Tile, Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sorting before chunking fills the rows in tilePosition order.
    val sorted = tiles.sortedBy { it.tilePosition }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = TileDimens.outerPadding),
    ) {
        val maxWidth = this.maxWidth
        // At most four columns, and never more columns than tiles.
        val columnsCount = ceil(maxWidth / TileDimens.minTileWidth).toInt().coerceAtMost(sorted.size).coerceAtMost(4).coerceAtLeast(1)
        // Example: a 328dp width with four tiles gives ceil(1.64)=2 columns of 164dp each.
        val narrowTileWidth = maxWidth / columnsCount
        val wideTileWidth = min(narrowTileWidth, TileDimens.maxContainerWidth)
        // Tiles are wide only when a column reaches 200dp, so a 164dp column draws square tiles.
        val useWideTiles = wideTileWidth >= TileDimens.minTileWidth
        // Half the gap is taken off each width, so 164dp gives a square tile of 158dp.
        val squareTileWidth = min(wideTileWidth, TileDimens.minTileWidth) - TileDimens.halfTileGap
        val tileWidth = wideTileWidth - TileDimens.halfTileGap
        val maxRowWidth = wideTileWidth * columnsCount
        // With square tiles, a lone wide tile is capped at the full row width (328dp in the
        // example) rather than at one column.
        val wideTileModifier = if (useWideTiles) Modifier.width(tileWidth).fillMaxHeight() else Modifier.widthIn(max = maxRowWidth)
        val squareTileModifier = if (useWideTiles) Modifier else Modifier.width(squareTileWidth).fillMaxHeight()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(TileDimens.tileGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // With no tiles, columnsCount is raised back to 1 and chunked yields no rows, so
            // nothing is drawn.
            val rows = sorted.chunked(columnsCount)
            rows.forEach { rowItems ->
                if (rowItems.size > 1) {
                    // The row height is the intrinsic minimum, and both modifiers used here
                    // include fillMaxHeight, so the tiles in a row stretch to one height.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(TileDimens.tileGap),
                        verticalAlignment = Alignment.Top,
                    ) {
                        rowItems.forEach { item ->
                            if (useWideTiles) {
                                tile(TileSize.Wide, item, wideTileModifier)
                            } else {
                                tile(TileSize.Square, item, squareTileModifier)
                            }
                        }
                    }
                } else {
                    tile(TileSize.Wide, rowItems[0], wideTileModifier)
                }
            }
        }
    }
}
