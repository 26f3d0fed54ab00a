/*
 * Shows a stamp-card web page in a WebView and hands menu links off to the app's own menu screen.
 * Callers build the launch intent with starterIntent, which carries the page URL and an optional
 * JWT. onCreate injects dependencies, inflates the layout and then configures the WebView, setting
 * a jwt cookie for the page's host before loading it. WebViewClientCallback checks each
 * navigation: a URL whose path contains the menu keyword is turned by the companion helpers into a
 * menu deep link carrying the selected location. That link is started as a new activity and this
 * screen finishes.
 */
package com.telvinor.android.activity.content.tellenia

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.databinding.ActivityTelleNiaOverviewBinding
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import java.net.URI
import javax.inject.Inject

class TelleNiaOverviewActivity : AppCompatActivity() {
    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    lateinit var binding: ActivityTelleNiaOverviewBinding

    /**
     * Read with !!, so launching without the URL extra, for example not through starterIntent,
     * throws as soon as the WebView is set up.
     */
    private val telleNiaUrl: String
        get() = intent.getStringExtra(STAMP_CARDS_URL_EXTRA)!!

    private val jwtToken: String?
        get() = intent.getStringExtra(JWT_TOKEN_EXTRA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills selectedLocationRepository, which openMenuDeepLink reads when a menu link is
        // intercepted.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        binding = ActivityTelleNiaOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        setWebViewSettings()
    }

    private fun setWebViewSettings() {
        // Remote debugging of web content is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        )

        val cookieManager: CookieManager? = CookieManager.getInstance()
        val telleNiaUrlHost = URI(telleNiaUrl).host
        // The cookie is set for the stamp cards host prefixed with a dot
        val cookieUrl = "https://." + telleNiaUrlHost

        cookieManager?.setCookie(cookieUrl, "jwt=$jwtToken; secure")
        with(binding.webView) {
            loadUrl(telleNiaUrl)
            settings.javaScriptEnabled = true
            webViewClient = WebViewClientCallback()
        }
    }

    /**
     * Back walks the WebView's own history first and only leaves the screen once there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun openMenuDeepLink(url: String) {
        val restaurantSlug = getRestaurantSlug(url) ?: return
        val scheme = getString(R.string.loyalty_shop_scheme)
        val location = selectedLocationRepository.getSelectedLocation()
        // Without a selected location the deep link still gets coordinates, 0.0 for both.
        val latitude = location?.latitude ?: 0.0
        val longitude = location?.longitude ?: 0.0
        val deepLink = getMenuDeepLink(scheme, restaurantSlug, latitude, longitude)
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(deepLink))
        startActivity(intent)
        // Finishing means that coming back from the menu skips this screen.
        finish()
    }

    private inner class WebViewClientCallback : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading the URL. That also holds when
            // openMenuDeepLink finds no slug and returns early, so the page stays where it was.
            // All other URLs load normally.
            return if (urlPathContainsMenuKeyword(url)) {
                openMenuDeepLink(url)
                true
            } else {
                false
            }
        }
    }

    companion object {
        private const val STAMP_CARDS_URL_EXTRA = "stamp_cards_url"
        private const val JWT_TOKEN_EXTRA = "jwt_token"
        /**
         * Matched as a substring of the URL path, so both /menu/x and /menus count.
         */
        const val menuPathPart = "menu"

        /**
         * Only the URL is required here; jwtToken may be null.
         */
        fun starterIntent(context: Context, telleNiaUrl: String, jwtToken: String?): Intent =
            Intent(context, TelleNiaOverviewActivity::class.java)
                .putExtra(STAMP_CARDS_URL_EXTRA, telleNiaUrl)
                .putExtra(JWT_TOKEN_EXTRA, jwtToken)

        /**
         * @param deepLinkScheme The scheme part of the deep link.
         * @param restaurantSlug The restaurant's slug, the last path segment of its url.
         * @param userLatitude The user's latitude, added to the deep link.
         * @param userLongitude The user's longitude, added to the deep link.
         */
        @VisibleForTesting
        fun getMenuDeepLink(
            deepLinkScheme: String,
            restaurantSlug: String,
            userLatitude: Double,
            userLongitude: Double,
        ): String =
            "$deepLinkScheme://menu/$restaurantSlug?lat=$userLatitude&lng=$userLongitude&source=tellenia"

        @VisibleForTesting
        fun getRestaurantSlug(url: String): String? {
            // The slug is the last path segment, so "/menu/pizza-place" gives "pizza-place" but a
            // trailing slash gives null rather than an empty slug.
            val path = URI(url).path
            return path?.split("/")?.lastOrNull()?.takeIf { it.isNotEmpty() }
        }

        @VisibleForTesting
        fun urlPathContainsMenuKeyword(url: String): Boolean {
            // URI throws on a malformed URL. Its path is null for opaque URIs such as mailto:,
            // which gives false.
            val path = URI(url).path
            return path?.contains(menuPathPart) == true
        }
    }
}
