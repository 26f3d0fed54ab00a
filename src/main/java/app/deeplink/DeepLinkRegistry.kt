/*
 * Collects deep links for a region from a set of providers built once per country code. The shared
 * providers always contribute, in list order, and a second group is appended only for some
 * regions. Each provider expands Region.ALL into every concrete region itself, so the registry
 * passes the region through unchanged.
 */
package app.deeplink

import app.deeplink2.AccountLinks
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkType
import app.deeplink2.EmptyLinks
import app.deeplink2.FeedbackLinks
import app.deeplink2.HelpLinks
import app.deeplink2.HomeLinks
import app.deeplink2.LanraLiaLinks
import app.deeplink2.MemberOrderLinks
import app.deeplink2.OrderHistoryLinks
import app.deeplink2.OrderLinks
import app.deeplink2.PlayStoreLinks
import app.deeplink2.PolicyLinks
import app.deeplink2.Region
import app.deeplink2.RestaurantChainLinks
import app.deeplink2.RestaurantLinks
import app.deeplink2.RestaurantMenuLinks
import config.CountryCode

/**
 * The country code is read only during construction, to pick the country-specific restaurant,
 * restaurant chain and restaurant menu entry lists.
 */
internal class DeepLinkRegistry(countryCode: CountryCode) {
    /**
     * Shared providers queried for every region; their list order is the order of their links in
     * the result. Types repeat across providers, such as the two ACCOUNT scheme providers, so a
     * type alone does not identify the source.
     */
    private val providers = listOf(
        SchemeDeepLinkProvider(
            AccountLinks.links,
            DeepLinkType.ACCOUNT
        ),
        SchemeDeepLinkProvider(
            PolicyLinks.links,
            DeepLinkType.POLICY
        ),
        SchemeDeepLinkProvider(
            HomeLinks.links,
            DeepLinkType.GOTO
        ),
        SchemeDeepLinkProvider(
            RestaurantLinks.linksForCountry(countryCode),
            DeepLinkType.RESTAURANT
        ),
        SchemeDeepLinkProvider(
            OrderLinks.links,
            DeepLinkType.ORDERS
        ),
        SchemeDeepLinkProvider(
            LanraLiaLinks.links,
            DeepLinkType.ACCOUNT
        ),
        PlayStoreDeepLinkProvider(
            PlayStoreLinks.links,
            DeepLinkType.PLAYSTORE
        ),
        WebDeepLinkProvider(
            RestaurantChainLinks.linksForCountry(countryCode),
            DeepLinkType.RESTAURANT
        ),
        WebDeepLinkProvider(
            MemberOrderLinks.links,
            DeepLinkType.ORDERS
        ),
        WebDeepLinkProvider(
            HelpLinks.links,
            DeepLinkType.GOTO
        ),
    )

    /**
     * Providers added only when getDeepLinks is asked for one of the regions named in its when
     * branch.
     */
    private val regionalProviders = listOf(
        SchemeDeepLinkProvider(
            FeedbackLinks.links,
            DeepLinkType.ORDERS
        ),
        WebDeepLinkProvider(
            OrderHistoryLinks.links,
            DeepLinkType.ORDERS
        ),
    )

    private val secondaryProviders = listOf(
        SchemeDeepLinkProvider(
            EmptyLinks.links,
            DeepLinkType.ORDERS
        )
    )

    private val tertiaryProviders = listOf(
        SchemeDeepLinkProvider(
            RestaurantMenuLinks.linksForCountry(countryCode),
            DeepLinkType.RESTAURANT
        )
    )

    /**
     * Builds a new list on every call. For example, Region.UK yields the shared links followed by
     * the feedback and order history links, while a region outside the when branch gets only the
     * shared ones.
     */
    fun getDeepLinks(region: Region): List<DeepLink> {
        val deepLinks = mutableListOf<DeepLink>()
        providers.forEach { provider ->
            deepLinks += provider.getDeepLinks(region)
        }
        // Region.ALL is listed here, and the regional providers then expand it to every region, so
        // an ALL request includes feedback and order history links even for regions that would not
        // get them when asked individually.
        when (region) {
            Region.AU,
            Region.ES,
            Region.IE,
            Region.IT,
            Region.UK,
            Region.ALL -> {
                regionalProviders.forEach { provider ->
                    deepLinks += provider.getDeepLinks(region)
                }
            }

            else -> {}
        }
        return deepLinks
    }
}
