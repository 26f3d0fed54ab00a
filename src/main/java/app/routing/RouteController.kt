package app.routing

import bottomnav.BottomNavDestination

/**
 * Exposes the current bottom-nav route plus refresh and dismiss actions on it.
 */
interface RouteController {

    fun getRoute(): BottomNavDestination

    fun refresh()

    fun dismiss()
}
