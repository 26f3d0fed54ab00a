package home.tiles

import app.credit.CreditBalance
import app.credit.InProgressCount
import app.credit.NoBalance
import app.credit.RewardsCount
import app.credit.Tile
import app.credit.TileDescription
import app.promo.stateMap

/**
 * Builds tiles in ascending descriptionPosition order and replaces each position with the list
 * index, so gaps or duplicates become 0, 1, 2 and so on.
 */
internal fun toTiles(descriptions: List<TileDescription>): List<Tile> {
    // sortedBy is stable, so descriptions sharing a position keep their input order. An empty list
    // gives an empty result.
    return descriptions
        .sortedBy(TileDescription::descriptionPosition)
        .mapIndexed { index: Int, description: TileDescription ->
        val state = stateMap.getValue(description.descriptionState)

        // The when is used as the lambda's value, so each branch produces the tile for that index.
        // The matching tile type follows the data subtype, not the id.
        when (val data = description.descriptionData) {
            is RewardsCount -> Tile.StatusTile.RewardsTile(
                id = description.descriptionId,
                position = index,
                state = state,
                deeplink = description.descriptionDeeplink,
                count = data.count,
            )

            is InProgressCount -> Tile.StatusTile.InProgressTile(
                id = description.descriptionId,
                position = index,
                state = state,
                deeplink = description.descriptionDeeplink,
                count = data.count,
            )

            is NoBalance -> Tile.StatusTile.GeneralInfoTile(
                id = description.descriptionId,
                position = index,
                state = state,
                deeplink = description.descriptionDeeplink,
            )

            is CreditBalance.AccountCredit -> Tile.AccountCreditTile(
                id = description.descriptionId,
                position = index,
                state = state,
                deeplink = description.descriptionDeeplink,
                balance = data.balance
            )

            is CreditBalance.LanraLia -> Tile.PayTile(
                id = description.descriptionId,
                position = index,
                state = state,
                deeplink = description.descriptionDeeplink,
                balance = data.balance
            )

            is CreditBalance.PointsGeneralInfo -> Tile.PointsTile(
                id = description.descriptionId,
                position = index,
                state = state,
                deeplink = description.descriptionDeeplink,
            )
        }
    }
}
