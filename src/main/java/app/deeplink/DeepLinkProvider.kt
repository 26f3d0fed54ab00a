/*
 * Contract for sources that turn a region into a list of deep links.
 */
package app.deeplink

import app.deeplink2.DeepLink
import app.deeplink2.Region

interface DeepLinkProvider {

    fun getDeepLinks(region: Region): List<DeepLink>

}
