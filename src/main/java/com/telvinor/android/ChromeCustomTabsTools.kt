/*
 * Opens URLs in a Chrome Custom Tab styled with the app's primary colour, a close icon and slide
 * animations, and can pin the tab to one browser package. getCompatibleBrowser finds that package
 * by matching the activities that can handle the URL against a resource list of known packages.
 * Its result, which may be null, can be passed straight to openCustomTab, where null leaves the
 * choice of browser to the system. isCustomTabsSupported is a separate check on a payment
 * identifier string.
 */
package com.telvinor.android

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import java.net.URISyntaxException

object ChromeCustomTabsTools {

    @JvmStatic
    fun openCustomTab(context: Context, url: String, packageName: String?) {
        // Chrome Custom Tabs
        val intent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.primary_color))
            .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_close_white_novector))
            .setShowTitle(true)
            .setStartAnimations(context, R.anim.anim_move_in_right, R.anim.anim_move_out_left)
            .setExitAnimations(context, R.anim.anim_move_in_right, R.anim.anim_move_out_left)
            .build()

        // adding the package to enforce the launch of the desired browser
        packageName?.let { intent.intent.setPackage(packageName) }

        // Uri.parse does not validate the string, so a malformed url is handed on to the launch
        // unchanged rather than failing here.
        intent.launchUrl(context, Uri.parse(url))
    }

    @JvmStatic
    fun getCompatibleBrowser(context: Context, url: String): String? {
        return try {
            // Custom Chrome Tabs Browser
            val knownCustomTabsPackages = context.resources.getStringArray(R.array.payment_browser_packages)

            // Resolve the activities that can handle the url
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

            // On API 23 and above MATCH_ALL lists every activity that can handle the intent, not
            // only the default ones; older devices fall back to flags 0.
            val resolvedActivityList: MutableList<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            } else {
                context.packageManager.queryIntentActivities(intent, 0)
            }

            // find an installed browser
            val packageName = resolvedActivityList.asSequence().map { it.activityInfo.packageName }

            // The first resolved package found in the known list wins, so the order of resolved
            // activities decides, not the resource array; resolved [a, b] with known [b, a]
            // returns a.
            packageName.forEach {
                if (knownCustomTabsPackages.contains(it)) {
                    return@getCompatibleBrowser it
                }
            }

            null
        } catch (_: URISyntaxException) {
            // Only a URISyntaxException from parseUri is caught; it gives the same null as finding
            // no match.
            null
        }
    }

    /**
     * The comparison is exact on strings, so "18" gives false while "7" or " 18" give true.
     */
    @JvmStatic
    fun isCustomTabsSupported(payment: String): Boolean {
        // payment method 18 is not opened in Custom Tabs
        return payment != 18.toString()
    }
}
