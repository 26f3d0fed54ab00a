/*
 * Routes a dine-in web link to the dine-in menu when the dine-in menu feature is enabled, and
 * otherwise hands the link to a browser app. The restaurant slug is parsed lazily, so a malformed
 * link throws only when the feature is enabled. That exception is caught in handle and recorded
 * with the crash logger, and no navigation follows.
 */
package app.links.commands

import android.app.Activity
import android.content.Intent
import app.crashlog.CrashLogger
import app.deeplink3.DeepLinkHandler
import app.feature.DineInMenuFeature
import app.links.validation.isValidSeoName
import app.menu.destination.MenuFromDineInDestination
import app.navigation.DestinationRouter

// Web link whose first path segment is dine-in-[RESTAURANT_NUMBER]
internal class DineInDeepLink(
    private val navigator: DestinationRouter,
    private val crashLogger: CrashLogger,
    private val menuDineInFeature: DineInMenuFeature,
) : DeepLinkHandler() {

    private lateinit var activity: Activity
    private val seoNameSlug by pathSegment(0)
    private val utmCampaign by queryParam("utm_campaign")

    // Strips the "dine-in-" prefix to get the restaurant slug
    private val dineInSlug: String by lazy {
        // For "dine-in-pizza-place" the prefix check passes, replaceBefore removes nothing because
        // the marker starts the segment, and removePrefix leaves "pizza-place". A missing segment,
        // another prefix or an invalid name throws.
        seoNameSlug
            ?.takeIf { it.startsWith("dine-in-") }
            ?.replaceBefore("dine-in-", "")
            ?.removePrefix("dine-in-")
            ?.takeIf { it.isValidSeoName() }
            ?: throw IllegalArgumentException("Web deep link failed validation - uri:$uri")
    }

    override fun handle() {
        withContext {
            try {
                this@DineInDeepLink.activity = it as Activity
                if (!menuDineInFeature.isEnabled()) {
                    openBrowser(activity)
                    return@withContext
                }
                // A missing utm_campaign parameter is passed as an empty string.
                navigator.route(activity, MenuFromDineInDestination(dineInSlug, utmCampaign ?: ""))
            } catch (e: IllegalArgumentException) {
                crashLogger.recordException(e)
            }
        }
    }

    private fun openBrowser(activity: Activity) {
        activity.startActivity(
            Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER).also { it.data = uri }
        )
    }
}
