/*
 * Turns each seed entry into web links for every region, four per entry: http and https, each with
 * and without a www prefix on the region host. Region.ALL expands to every other region in enum
 * order. Within a region, the four variants of one entry stay together, and entries follow the
 * seed order.
 */
package app.deeplink

import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkEntry
import app.deeplink2.DeepLinkType
import app.deeplink2.Region
import java.util.Locale

internal class WebDeepLinkProvider(
    private val seedList: List<DeepLinkEntry>,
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

    /**
     * Host names are computed once per region and reused for every seed entry.
     */
    private fun appendRegionLinks(region: Region, outputList: MutableList<DeepLink>) {
        val wwwHostName = getHostName("www.", region)
        val hostName = getHostName("", region)

        for (deepLinkSeed in seedList) {
            outputList.add(createLink("http", wwwHostName, region, deepLinkSeed))
            outputList.add(createLink("http", hostName, region, deepLinkSeed))
            outputList.add(createLink("https", wwwHostName, region, deepLinkSeed))
            outputList.add(createLink("https", hostName, region, deepLinkSeed))
        }
    }

    fun getHostName(protocolPrefix: String, region: Region): String = when (region) {
        Region.UK -> "${protocolPrefix}food-order-uk.example"
        Region.AU -> "${protocolPrefix}mealhub-au.example"
        else -> "${protocolPrefix}food-order-${region.name.lowercase(Locale.UK)}.example"
    }

    private fun createLink(
        protocol: String,
        hostName: String,
        region: Region,
        deepLinkHost: DeepLinkEntry
    ): DeepLink {
        // The schema field holds the protocol and the host field holds the full host name,
        // matching the parts used in the URI.
        return DeepLink(
            region = region,
            description = deepLinkHost.description,
            type = deepLinkType,
            uri = buildUri(protocol, hostName, deepLinkHost),
            isWorking = deepLinkHost.working,
            schema = protocol,
            host = hostName,
            help = deepLinkHost.help
        )
    }

    private fun buildUri(protocol: String, host: String, deepLinkHost: DeepLinkEntry): String {
        return "$protocol://$host${deepLinkHost.pathAndQuery}"
    }
}
