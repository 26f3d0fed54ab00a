/*
 * Turns a legacy international link into a restaurant menu at a location, stacked over home. The
 * restaurantSeoName, lat and long query parameters must all pass. Otherwise an
 * IllegalArgumentException carrying the full uri goes to the crash logger, and the user lands on
 * home alone.
 */
package app.links.commands

import app.crashlog.CrashLogger
import app.deeplink3.DeepLinkHandler
import navigation.redirect2.GlobalHomeDestination
import app.menu.destination.MenuFromDeepLinkWithLocationDestination
import app.navigation.DestinationRouter
import navigation.NavigationDestination
import app.nav.destination.stackOf
import app.links.validation.isValidSeoName

class InternationalDeepLinkCommand(
    private val navigator: DestinationRouter,
    private val crashLogger: CrashLogger,
) : DeepLinkHandler() {

  private val restaurantSeoName by queryParam(name = "restaurantSeoName")
  private val postcode by queryParam()
  val lat by queryParam(name = "lat")
  val long by queryParam(name = "long")

  override fun handle() = setContextBlock { context ->

      val navigationStack = mutableListOf<NavigationDestination>(GlobalHomeDestination())

      // orEmpty gives isValidSeoName a non-null String when the parameter is missing.
      val restaurantSeoNameValue = restaurantSeoName.orEmpty()
      // Non-numeric text parses to null, so lat=52.5 with long=abc fails the check below and
      // routes to home only.
      val latitudeValue = lat?.toDoubleOrNull()
      val longitudeValue = long?.toDoubleOrNull()

      if (isValidSeoName(restaurantSeoNameValue) && latitudeValue != null && longitudeValue != null) {
        navigationStack.add(
            MenuFromDeepLinkWithLocationDestination(
                restaurantSeoName = restaurantSeoNameValue,
                latitude = latitudeValue,
                longitude = longitudeValue,
            )
        )
        navigator.route(context, stackOf(navigationStack))
      } else {
        crashLogger.recordException(
            IllegalArgumentException("Legacy international deep link failed validation - uri:$uri")
        )
        navigator.route(context, stackOf(navigationStack))
      }
    }
}
