/*
 * Route controller that ignores dismiss and refresh and never reports a route.
 */
package app.routing

import bottomnav.BottomNavigationOwner

class NoOpBottomNavigationState : RouteController {
    override fun dismiss() {}

    override fun refresh() {}

    override val route: BottomNavigationOwner?
        get() = null
}
