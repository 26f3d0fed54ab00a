package app.tiles

import androidx.compose.ui.unit.dp

/**
 * Tile layout sizes; the half gap is trimmed from each tile width.
 */
object TileDimens {
    val minTileWidth = 200.dp
    val maxContainerWidth = 360.dp
    val outerPadding = 16.dp
    val tileGap = 12.dp
    val halfTileGap = tileGap / 2
    val minTileHeight = 48.dp
    val cellSpacing = 8.dp
    val dividerThickness = 2.dp
    /** The elevation of a tile's card (a material card's own default). */
    val cardElevation = 1.dp
}
