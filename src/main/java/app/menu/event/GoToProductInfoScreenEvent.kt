/*
 * Declares a NavigationEvent for product info in which itemName may be null and contentReportUrl
 * can be omitted.
 */
package app.menu.event

internal data class GoToProductInfoScreenEvent(
    val id: String,
    val name: String,
    val itemName: String?,
    val restaurantId: String,
    val isLaunchedFromHeader: Boolean,
    val contentReportUrl: String = ""
) : NavigationEvent()
