/*
 * Contract for a controller with an optional bottom-navigation owner that can be refreshed and
 * dismissed.
 */
package app.routing

import bottomnav.BottomNavigationOwner

interface RouteController {

    val route: BottomNavigationOwner?

    fun refresh()

    fun dismiss()
}
