/*
 * Routes an incoming URI to another screen and then closes itself. handleRedirection compares the
 * URI's scheme and host with string resources. For the recognised cases it stores a DeepLink in
 * DeepLinkRepository, where the next screen can read it back. It then starts Splash or
 * ReservePaymentActivity with the original URI as the intent data.
 */
package com.telvinor.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkResult
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.util.DeepLinkParser
import javax.inject.Inject

class DeepLinkHandlerActivity : AppCompatActivity() {
    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var trackingManager: TrackingManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.data == null) {
            finish()
        }

        TakeawayApplication.getFeatureComponent()?.inject(this)

        handleRedirection()
    }

    private fun handleRedirection() {
        var intentToStart: Intent? = null
        val deepLinkData = intent.data

        // Branches are tested in order and only the first match runs. The last branch checks the
        // scheme alone, so it is reached only when none of the scheme-and-host pairs above
        // matched. A URI that matches no branch leaves intentToStart null, so nothing is started.
        when {
            deepLinkData?.scheme.equals("https") && deepLinkData?.host.equals(getString(R.string.app_link_domain)) -> {
                deepLinkRepository.deepLink = DeepLink(DeepLinkType.HOME_PAGE_APP_LINK, emptyMap())
                intentToStart = Intent(this, Splash::class.java)
            }
            deepLinkData?.scheme.equals(getString(R.string.loyalty_shop_scheme)) && deepLinkData?.host.equals(getString(R.string.loyalty_shop_host)) -> {
                deepLinkRepository.deepLink = DeepLink(DeepLinkType.LOYALTY_SHOP, emptyMap())
                intentToStart = Intent(this, Splash::class.java)
            }
            deepLinkData?.scheme.equals(getString(R.string.loyalty_shop_scheme)) && deepLinkData?.host.equals(getString(R.string.deeplink_menu_host)) -> {
                // A link without a channel query parameter is tracked under "unknown".
                val channel = deepLinkData?.getQueryParameter("channel") ?: "unknown"
                val firebaseScreenName = getString(R.string.firebase_menu_screen_name)
                when (val deepLinkResult: DeepLinkResult<DeepLink> = DeepLinkParser.parseDeepLinkToMenu(deepLinkData)) {
                    is DeepLinkResult.Success -> {
                        trackingManager.trackDeeplinkSuccess(channel, firebaseScreenName)
                        deepLinkRepository.deepLink = deepLinkResult.data
                        intentToStart = Intent(this, Splash::class.java)
                    }
                    else -> {
                        // A failed parse is tracked as an error and still opens Splash, but no
                        // DeepLink is stored for it.
                        trackingManager.trackDeeplinkError(channel, firebaseScreenName)
                        intentToStart = Intent(this, Splash::class.java)
                    }
                }
            }
            deepLinkData?.scheme.equals(getString(R.string.scheme)) -> {
                intentToStart = Intent(this, ReservePaymentActivity::class.java)
            }
        }

        intentToStart?.let {
            // The original URI is copied onto the new intent so the started activity receives the
            // same data.
            it.data = deepLinkData
            startActivity(it)
        }

        // Runs on every path through this method, so this activity does not stay open after
        // routing.
        finish()
    }
}
