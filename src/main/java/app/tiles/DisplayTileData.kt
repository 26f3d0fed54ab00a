/*
 * Holds the title, subtitle and drawable resource id for one tile.
 */
package app.tiles

import androidx.annotation.DrawableRes

internal data class DisplayTileData(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int,
)
