/*
 * Turns tile descriptions into UI tiles. Each description is ordered by its position, mapped to
 * one Tile subtype by the kind of its data, and given a display state from stateMap.
 */
package home.tiles

import app.credit.CreditBalance
import app.credit.InProgressCount
import app.credit.NoBalance
import app.credit.RewardsCount
import app.credit.Tile
import app.credit.TileContentDescription
import app.promo.stateMap

/**
 * Descriptions with equal positions keep their input order, as sortedBy is stable; an empty list
 * yields an empty list.
 */
internal fun toTiles(descriptions: List<TileContentDescription>): List<Tile> {
    // Sorting first and then using the index renumbers positions without gaps: descriptions at
    // positions 0, 2 and 3 become tiles at 0, 1 and 2.
    return descriptions
        .sortedBy(TileContentDescription::position)
        .mapIndexed { index: Int, description: TileContentDescription ->
        val state = stateMap.getValue(description.state)

        // The when is the lambda's result, so it must cover every data kind; adding a new kind
        // needs a branch here.
        when (val data = description.data) {
            is RewardsCount -> Tile.StatusTile.Rewards(
                id = description.id,
                position = index,
                state = state,
                deeplink = description.deeplink,
                rewardsCount = data.count,
            )

            is InProgressCount -> Tile.StatusTile.InProgress(
                id = description.id,
                position = index,
                state = state,
                deeplink = description.deeplink,
                inProgressCount = data.count,
            )

            is NoBalance -> Tile.StatusTile.GeneralInfo(
                id = description.id,
                position = index,
                state = state,
                deeplink = description.deeplink,
            )

            is CreditBalance.AccountCredit -> Tile.AccountCredit(
                id = description.id,
                position = index,
                state = state,
                deeplink = description.deeplink,
                balance = data.balance
            )

            is CreditBalance.LanraLia -> Tile.LanraLia(
                id = description.id,
                position = index,
                state = state,
                deeplink = description.deeplink,
                balance = data.balance
            )

            is CreditBalance.PointsGeneralInfo -> Tile.Points(
                id = description.id,
                position = index,
                state = state,
                deeplink = description.deeplink,
            )
        }
    }
}
