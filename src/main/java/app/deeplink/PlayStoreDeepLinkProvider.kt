/*
 * Builds Play Store deep links, one per seed entry and region, by appending a region-specific
 * package name to each entry's path and query. Region.ALL is expanded to every other region in
 * enum order, and within one region the links follow the seed list order.
 */
package app.deeplink

import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkEntry
import app.deeplink2.DeepLinkType
import app.deeplink2.Region
import java.util.Locale

open class PlayStoreDeepLinkProvider(
    private var seedList: List<DeepLinkEntry>,
    private var deepLinkType: DeepLinkType
) : DeepLinkProvider {


    override fun getDeepLinks(region: Region): List<DeepLink> {
        if (region == Region.ALL) return buildAllLinks()

        val list = ArrayList<DeepLink>()
        appendRegionLinks(region, list)
        return list
    }

    private fun buildAllLinks(): List<DeepLink> {
        val list = ArrayList<DeepLink>()
        for (region in Region.values()) {
            if (region != Region.ALL) appendRegionLinks(region, list)
        }
        return list
    }

    private fun appendRegionLinks(region: Region, outputList: MutableList<DeepLink>) {
        for (deepLinkSeed in seedList) {
            outputList.add(createPlayStoreLink(region, deepLinkSeed))
        }
    }

    /**
     * Maps a region to its app package: UK gives "com.foodorder.app.uk", AU the separate package
     * "com.mealhub.au", and any other region uses its lowercased enum name, so ES gives
     * "com.foodorder.app.es". Locale.UK keeps the lowercasing independent of the device locale.
     */
    fun getPackageName(region: Region): String {
        return when (region) {
            Region.UK -> "com.foodorder.app.uk"
            Region.AU -> "com.mealhub.au"
            else -> "com.foodorder.app.${region.name.lowercase(Locale.UK)}"
        }
    }

    private fun createPlayStoreLink(
        region: Region,
        deepLinkSeed: DeepLinkEntry,
    ): DeepLink {

        val packageName = getPackageName(region)
        val feature = deepLinkSeed.description
        // The package name is appended with no separator, so the entry's path and query must
        // already end where the package name belongs.
        val uriContext = deepLinkSeed.pathAndQuery + packageName
        val isWorking = deepLinkSeed.working
        // Takes the text before the first colon as the scheme; if there is no colon, the whole
        // path and query is used.
        val scheme = deepLinkSeed.pathAndQuery.substringBefore(":")
        val host = "playstore"
        val help = deepLinkSeed.help

        return DeepLink(
            region,
            feature,
            deepLinkType,
            uriContext,
            isWorking = isWorking,
            schema = scheme,
            host = host,
            help = help,
        )
    }

}
