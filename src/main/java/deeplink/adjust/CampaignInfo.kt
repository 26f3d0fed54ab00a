/*
 * Holds the UTM tags, gclid, referrer and target URI of an incoming deep link. The companion
 * create method fills every field from a DeepLinkData and the Activity that opened it.
 */
package deeplink.adjust

import android.app.Activity
import android.net.Uri
import com.renvalio.links.GlobalDeepLinkIntegration.DeepLinkData

class CampaignInfo {
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmCampaign: String? = null
    var utmContent: String? = null
    var utmTerm: String? = null
    var gclid: String? = null
    var referrer: Uri? = null

    /**
     * create always sets this, but on a bare CampaignInfo() reading it throws until it is
     * assigned.
     */
    lateinit var targetUri: Uri

    companion object {

        fun create(activity: Activity, link: DeepLinkData): CampaignInfo {
            val campaignInfo = CampaignInfo()

            val uri = link.uri

            campaignInfo.apply {
                targetUri = uri
                referrer = activity.referrer
                // Each tag is read from the link's query string, and a parameter absent from the
                // link leaves its field null.
                utmSource = uri.getQueryParameter("utm_source")
                utmMedium = uri.getQueryParameter("utm_medium")
                utmCampaign = uri.getQueryParameter("utm_campaign")
                utmContent = uri.getQueryParameter("utm_content")
                utmTerm = uri.getQueryParameter("utm_term")
                gclid = uri.getQueryParameter("gclid")
            }
            return campaignInfo
        }
    }
}
