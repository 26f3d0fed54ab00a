/*
 * Builds LogAttributes for MenuLogger and derives an origin label from the launching Intent. Both
 * event builders write the same Module, RestaurantSeoName, MenuVersion, Message and Origin keys.
 * MenuVersion is read from MenuLogger's companion each time an event is built, so it reflects
 * whatever value was last assigned there.
 */
package app.menu.telemetry

import android.content.Intent
import android.util.Log
import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import app.menu.destination.MenuOrigin

internal object AnalyticsEventFactory {
    fun createEventWithLogType(
        restaurantSeoName: String,
        message: String,
        origin: String,
        logType: LogLevel2,
    ): LogAttributes = LogAttributes().apply {
        attributes["Module"] = "Menu"
        attributes["RestaurantSeoName"] = restaurantSeoName
        attributes["MenuVersion"] = MenuLogger.menuVersion
        attributes["Message"] = message
        attributes["Origin"] = origin
        attributes["je_logtype"] = logType
    }

    /**
     * The error's message follows the given message after a space, so "Load failed" with "timeout"
     * gives "Load failed timeout". A null error message appears as the text "null" through the
     * string template. The full stack trace is added under StackTrace.
     */
    fun createErrorEvent(
        restaurantSeoName: String,
        message: String,
        origin: String,
        error: Throwable,
    ): LogAttributes = LogAttributes().apply {
        attributes["Module"] = "Menu"
        attributes["RestaurantSeoName"] = restaurantSeoName
        attributes["MenuVersion"] = MenuLogger.menuVersion
        attributes["Message"] = "$message ${error.message}"
        attributes["Origin"] = origin
        attributes["StackTrace"] = Log.getStackTraceString(error)
    }

    /**
     * Checks run in precedence order. A serializable MenuOrigin under "origin" wins first, then
     * each boolean flag in turn. A value that is not a MenuOrigin casts to null and falls through
     * to the flags. getBoolean returns false for absent keys. Null extras fail every check, which
     * gives "origin_unknown".
     */
    fun getOriginFromIntent(intent: Intent): String {
        val menuOrigin = intent.extras?.getSerializable("origin") as? MenuOrigin
        return when {
            menuOrigin != null ->
                menuOrigin.name
            intent.extras?.getBoolean("from_order") == true ->
                "from_order"
            intent.extras?.getBoolean("from_reorder") == true ->
                "from_reorder"
            intent.extras?.getBoolean("from_favourites") == true ->
                "from_favourites"
            else -> "origin_unknown"
        }
    }
}
