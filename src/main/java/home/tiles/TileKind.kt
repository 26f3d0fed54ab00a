/*
 * Fixed ids and display positions for the four home tiles, ordered from 0 to 3.
 */
package home.tiles

internal enum class TileKind(
    val id: String,
    val position: Int,
) {
    TelleNia(
        id = "stamp-cards",
        position = 0,
    ),
    AccountCredit(
        id = "account-credit",
        position = 1,
    ),
    Points(
        id = "points",
        position = 2,
    ),
    LanraLia(
        id = "jet-pay",
        position = 3,
    )
}
