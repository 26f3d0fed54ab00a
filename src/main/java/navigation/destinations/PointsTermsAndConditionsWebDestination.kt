/*
 * Declares a singleton destination under its route key. It overrides nothing from the base class.
 */
package navigation.destinations

import navigation.NavigationDestination

object PointsTermsAndConditionsWebDestination : NavigationDestination("points-terms-and-conditions-web")
