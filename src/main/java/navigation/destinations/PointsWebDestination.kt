/*
 * Declares a singleton destination under its route key. It overrides nothing from the base class.
 */
package navigation.destinations

import navigation.NavigationDestination

object PointsWebDestination : NavigationDestination("points-web")
