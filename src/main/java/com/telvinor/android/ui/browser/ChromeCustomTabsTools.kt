/*
 * Opens web URLs in a styled Custom Tab and picks browsers for payment pages. openCustomTab builds
 * the tab intent and can pin it to one package. On ActivityNotFoundException it falls back to a
 * chooser of browsable activities, then logs which installed packages can resolve the URL.
 * getCompatibleBrowser matches the URL's resolving activities against a resource list of payment
 * browser packages.
 */
package com.telvinor.android.ui.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.R

import java.net.URISyntaxException

import kotlin.jvm.JvmStatic

object ChromeCustomTabsTools {

    /**
     * Opens the URL on a Custom Tab if possible; otherwise falls back to opening it on a third party
     * browser.
     */
    @JvmStatic
    fun openCustomTab(context: Context, url: String, packageName: String? = null) {
        // The tab gets a white toolbar, a close icon and the page title, slides up over a scrim on
        // entry and does the reverse on exit.
        val customTabIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, android.R.color.white))
            .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_close_white_novector))
            .setShowTitle(true)
            .setStartAnimations(context, R.anim.anim_slide_in_up, R.anim.anim_to_scrim)
            .setExitAnimations(context, R.anim.anim_from_scrim, R.anim.anim_slide_out_down)
            .build()

        // If the pinned package cannot handle the intent, launchUrl throws and control moves to
        // the fallback below.
        if (packageName != null) {
            customTabIntent.intent.setPackage(packageName)
        }
        try {
            customTabIntent.launchUrl(context, Uri.parse(url))
        } catch (ex: ActivityNotFoundException) {
            // Custom Tabs not supported by device:
            // open URL with third party browser activity instead.
            try {
                // URI_INTENT_SCHEME lets intent: URLs be parsed as well as plain web links.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing the component, selector and flags drops any target or flags carried
                    // in the URL, so only browsable activities resolve it.
                    component = null
                    selector = null
                    flags = 0
                }
                Intent.createChooser(intent, "")?.let(context::startActivity)
            } catch (nfe: URISyntaxException) {
                TakeawayLog.log(nfe)
            }
            val browserIntent = try { Intent.parseUri(url, Intent.URI_INTENT_SCHEME) } catch (nfe: URISyntaxException) { TakeawayLog.log(ex); return }
            // MATCH_ALL exists from API 23; older releases query with default flags.
            val activities = if (Build.VERSION.SDK_INT >= 23) {
                context.packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)
            } else {
                context.packageManager.queryIntentActivities(browserIntent, 0)
            }
            // Comma-separated package names, gathered only for the log message.
            val availableBrowsers = activities.joinToString { it.activityInfo.packageName }
            TakeawayLog.log("Attempted to open custom tabs without having a supported activity. ${if (packageName == null) packageName else "Preferred package: $packageName"}Available browsers: $availableBrowsers")
            TakeawayLog.log(ex)
        }
    }

    @JvmStatic
    fun getCompatibleBrowser(context: Context, url: String): String? {
        return try {
            val paymentBrowserPackages = context.resources.getStringArray(R.array.payment_browser_packages)
            val browserIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            val activities = if (Build.VERSION.SDK_INT >= 23) {
                context.packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)
            } else {
                context.packageManager.queryIntentActivities(browserIntent, 0)
            }
            // Returns the first resolving package, in query order, that appears in the payment
            // list. It returns null if none match or if the URL fails to parse.
            return activities.asSequence().map { it.activityInfo.packageName }.find { it in paymentBrowserPackages }
        } catch (ex: URISyntaxException) {
            null
        }
    }
}
