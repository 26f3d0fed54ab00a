/*
 * Turns each seed entry into a custom-scheme deep link per region, where the scheme is a region
 * slug and the entry's path and query follows it. Region.ALL expands to every other region in enum
 * order; links for one region follow the seed order.
 */
package app.deeplink

import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkEntry
import app.deeplink2.DeepLinkType
import app.deeplink2.Region

class SchemeDeepLinkProvider(
    private val hostList: List<DeepLinkEntry>,
    private val deepLinkType: DeepLinkType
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
        for (host in hostList) {
            outputList.add(createLink(region, host))
        }
    }

    /**
     * The host field is always empty for these links; the slug serves both as the schema field and
     * as the start of the URI.
     */
    private fun createLink(
        region: Region,
        deepLinkSeed: DeepLinkEntry,
    ): DeepLink {
        val regionSchema = getRegionSlug(region)

        return DeepLink(
            region = region,
            description = deepLinkSeed.description,
            type = deepLinkType,
            uri = buildUri(regionSchema, deepLinkSeed),
            isWorking = deepLinkSeed.working,
            schema = regionSchema,
            host = "",
            help = deepLinkSeed.help
        )
    }

    /**
     * Lowercases the enum name without a locale argument, so IT gives "food-order-it".
     */
    fun getRegionSlug(region: Region): String {
        return "food-order-${region.name.lowercase()}"
    }

    private fun buildUri(schema: String, deepLinkHost: DeepLinkEntry): String {
        return "$schema:/${deepLinkHost.pathAndQuery}"
    }

}
