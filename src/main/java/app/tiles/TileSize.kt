/*
 * Sizes a tile can be drawn at; TilesSection picks one for each tile.
 */
package app.tiles

enum class TileSize {
    Square,
    Wide,
}
