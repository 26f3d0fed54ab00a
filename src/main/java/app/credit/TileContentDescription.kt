/*
 * One tile's raw data as emitted by each flow in Content.Tiles.
 */
package app.credit

import app.promo.LoadState

data class TileContentDescription(
    val id: String,
    val state: LoadState,
    val deeplink: String,
    val position: Int,
    val data: CreditBalance
)
