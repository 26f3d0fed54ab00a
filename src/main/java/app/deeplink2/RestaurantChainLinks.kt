/*
 * Builds chain, menu and search links for a country, creating a new list on each call. Only the
 * second entry uses the country's slug, read once from RestaurantSeoName through value(). The
 * chain and dine-in entries use fixed segments, and the two search entries take postcode and
 * cuisine from SearchDefaults. Each entry's third argument is a placeholder template that becomes
 * its description.
 */
package app.deeplink2

import config.CountryCode

object RestaurantChainLinks {

    fun linksForCountry(countryCode: CountryCode): List<DeepLinkEntry> {
        // For CountryCode.IT the slug is gustokebab, so the second path becomes
        // /restaurants-gustokebab/menu.
        val restaurantSeoName = RestaurantSeoName(countryCode).value()

        // The postcode arrives already URL-encoded, with its space turned into +, while cuisine is
        // inserted as is.
        return listOf(
            DeepLinkEntry(
                "/restaurants/kfc",
                "shows all restaurants in the chain, where <chain> is the brand name",
                "/restaurants/<chain>"
            ),
            DeepLinkEntry(
                "/restaurants-$restaurantSeoName/menu",
                "shows restaurant menu page, where <seo> is the unique code for the restaurant",
                "/restaurants-<seo>/menu"
            ),
            DeepLinkEntry(
                "/chain/kfc",
                "shows all restaurants in the chain, where <chain> is the brand name",
                "/chain/<chain>"
            ),
            DeepLinkEntry(
                "/results?postcode=${SearchDefaults.encodedPostcode}&cuisine=${SearchDefaults.cuisine}",
                "search for restaurant matching postcode and cuisine with optional lat/long",
                "/results?postcode=<postcode>&cuisine=<cusine>&lat=<lat>&long=<long>"
            ),
            DeepLinkEntry(
                "/area/${SearchDefaults.encodedPostcode}",
                "search for restaurants by placement or postcode, postcode for the uk, try Sutton for ie",
                "/area/<place name/post code>"
            ),
            DeepLinkEntry(
                "/dine-in-bubble-waffles-selly-oak-birmingham/menu",
                "shows dine in restaurant menu page, where <seo> is the unique code for the restaurant",
                "/dine-in-<seo>/menu"
            )
        )
    }
}
