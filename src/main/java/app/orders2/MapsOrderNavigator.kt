/*
 * Gathers the navigation actions of an order screen: opening the maps app at a position, sending
 * tracking feedback, reorder flows, search results and web pages. Most actions build a destination
 * and hand it to the injected router. Reorder actions go through a ReorderNavigator that wraps
 * that same router. buildMapIntent only returns an intent some activity can handle, and launching
 * it is left to launchIntent.
 */
package app.orders2

import javax.inject.Inject
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crashlog.CrashLogger
import app.feature.GooglePlacesSearchFeature
import app.feedback3.FeedbackDestination
import app.format.LocalizedDateFormatter
import app.navigation.DestinationRouter
import app.navigation3.WebViewDestination
import search.serp.SerpDestination
import search.serp.SerpDestination.Args.LatLong
import search.serp.SerpDestination.Args.Postcode
import app.checkout.model.GeoPosition
import app.checkout.model.Order
import app.checkout.model.StatusInfo
import checkout.model.ResolvedLocation
import countryorders.CountryOrdersConfig
import navigation.redirect2.GlobalHomeDestination
import reorder.navigation.ReorderNavigator
import java.util.Locale

class MapsOrderNavigator @Inject constructor(
    private val countryOrdersConfig: CountryOrdersConfig,
    private val crashLogger: CrashLogger,
    private val dateResolver: LocalizedDateFormatter,
    private val googlePlacesSearchFeature: GooglePlacesSearchFeature,
    private val navigator: DestinationRouter
) {

    companion object

    /**
     * Wraps the injected router, so reorder routes and direct routes reach the same navigator.
     */
    private val navigationHelper = ReorderNavigator(navigator = navigator)

    /**
     * Parses the due date to epoch millis, then formats it in the order's own time zone rather
     * than the device's.
     */
    private fun formatDueDate(statusInfo: StatusInfo) = dateResolver.formatTime(
        epoch = dateResolver.parseToEpochMillis(statusInfo.currentDueDate),
        timezone = statusInfo.timeZone,
    )

    fun buildMapIntent(context: Context, geoPosition: GeoPosition?, label: String): Intent? {
        // A null position prints "null" for both coordinates. For example, 51.5, -0.12 and label
        // Home give geo:0,0?q=51.5,-0.12(Home).
        val uri = String.format(
            Locale.ROOT,
            "geo:0,0?q=%s,%s(%s)",
            geoPosition?.latitude, geoPosition?.longitude, label)
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            // Pins the intent to the Google Maps package, so other map apps cannot handle it.
            setPackage("com.google.android.apps.maps")
        }

        // When no installed activity resolves the intent, a non-fatal ActivityNotFoundException is
        // logged and null is returned, so callers can skip launching.
        return mapIntent.takeIf { it.resolveActivity(context.packageManager) != null } ?: run {
            crashLogger.recordException(ActivityNotFoundException("Map intent could not be resolved from collection minimap"))
            null
        }
    }

    fun trackOrderStatus(context: Context, order: Order, statusInfo: StatusInfo) {
        val lorroviaFormId = countryOrdersConfig.lorroviaTrackingMapFormId
        // DueDate falls back to an empty string when currentDueDate is null. DueDateText is formatted
        // from the same value.
        val customVariables = hashMapOf(
            "LegacyOrderId" to order.id,
            "OrderId" to order.friendlyId,
            "DueDate" to (statusInfo.currentDueDate ?: ""),
            "OrderStatus" to statusInfo.status,
            "DueDateText" to formatDueDate(statusInfo),
        )
        // The feedback form id comes from the country config, so each country can send tracking
        // feedback to its own form.
        navigator.route(context, FeedbackDestination(lorroviaFormId, customVariables))
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun launchIntent(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    open fun navigateToLogin(context: Context) { navigationHelper.openDefault(context) }

    open fun openNavigation(context: Context, order: Order, resolvedLocation: ResolvedLocation) {
        navigationHelper.openReorderFlow(context, order, resolvedLocation)
    }

    open fun openRoute(context: Context, order: Order, resolvedLocation: ResolvedLocation) {
        navigationHelper.openReorderDestination(context, order, resolvedLocation)
    }

    fun showResolvedLocation(context: Context, resolvedLocation: ResolvedLocation) {
        val location = resolvedLocation.geoPosition
        val args: SerpDestination.Args
        // Only search locations may open search results; any other location goes to the global
        // home.
        if (resolvedLocation.isSearchLocation) {
            // With places search on, a position is required, and the postcode is passed along with
            // the coordinates.
            if (location != null && googlePlacesSearchFeature.isEnabled()) {
                args = LatLong(location.latitude, location.longitude, resolvedLocation.postcode)
                navigator.route(context, SerpDestination(args))
            } else if (resolvedLocation.postcode.isNotEmpty() && !googlePlacesSearchFeature.isEnabled()) {
                args = Postcode(resolvedLocation.postcode)
                navigator.route(context, SerpDestination(args))
            } else {
                // Reached when places search is on but the position is null, or off with an empty
                // postcode.
                navigator.route(context, GlobalHomeDestination())
            }
        } else {
            navigator.route(context, GlobalHomeDestination())
        }
    }

    fun openUrl(context: Context, url: String) { navigator.route(context, WebViewDestination(url)) }
}
