/*
 * Pairs the host screen with its location info for the indicator.
 */
package app.bravania

data class ZalleFenQuery(
    val host: BasketHost,
    val locationInfo: LocationInfo,
)
