/*
 * Maps two content kinds to string ids and positions, tile group first at 0.
 */
package app.credit

internal enum class ContentType(val id: String, val position: Int) {
    TileGroup("tile-group", 0),
    ContentCards("content-cards", 1)
}
