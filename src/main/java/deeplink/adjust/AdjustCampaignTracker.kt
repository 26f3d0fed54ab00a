/*
 * Turns a parsed campaign link into an analytics event, then passes the same link on to Adjust.
 * trackCampaign builds a deeplink event from the campaign fields and the link path. It sends that
 * event through Analytics before it hands the target URI to AdjustDeepLinkHandler.
 */
package deeplink.adjust

import android.app.Application
import app.analytics2.Analytics
import analytics4.DeeplinkEventBuilder

class AdjustCampaignTracker(
    private val analytics: Analytics,
    private val application: Application,
    private val adjustUrlHandler: AdjustDeepLinkHandler,
) {

    fun trackCampaign(campaignInfo: CampaignInfo) {

        // A missing referrer becomes an empty string, so setCampaign never receives null.
        val referrerUri = campaignInfo.referrer?.toString() ?: ""

        val event = DeeplinkEventBuilder
            .create()
            .setScreen(campaignInfo.targetUri.path ?: "")
            .setCampaign(
                campaignInfo.utmSource,
                campaignInfo.utmMedium,
                campaignInfo.utmCampaign,
                campaignInfo.utmContent,
                campaignInfo.utmTerm,
                campaignInfo.gclid,
                referrerUri,
            )
            .build()

        analytics.onEvent(event)

        adjustUrlHandler.handleDeepLink(campaignInfo.targetUri, application)
    }
}
