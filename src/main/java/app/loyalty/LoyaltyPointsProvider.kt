/*
 * Builds the home points tile from fixed values, with its id and position taken from
 * TileKind.Points. It wraps the tile in a flow that emits once and completes, so no loading or
 * error state is ever seen.
 */
package app.loyalty

import app.promo.LoadState
import app.credit.CreditBalance
import app.credit.TileContentDescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import home.tiles.TileKind

class LoyaltyPointsProvider {

    /**
     * Emits the points tile, already in the success state.
     */
    fun loadPoints(): Flow<TileContentDescription> {
        val tileKind = TileKind.Points

        return flowOf(TileContentDescription(
            id = tileKind.id,
            state = LoadState.Success,
            deeplink = "",
            position = tileKind.position,
            data = CreditBalance.PointsGeneralInfo
        ))
    }
}
