/*
 * Builds restaurant info, menu and review links plus two search links for a country. The slug
 * comes once from RestaurantSeoName(countryCode).value() and fills all three restaurant paths. The
 * search entries use SearchDefaults and do not depend on the country. A new list is built on every
 * call.
 */
package app.deeplink2

import config.CountryCode

object RestaurantLinks {
    fun linksForCountry(countryCode: CountryCode): List<DeepLinkEntry> {
        // With CountryCode.ES the slug is pizzeria-big-ben-barcelona, giving
        // /restaurant/pizzeria-big-ben-barcelona/info, /menu and /reviews.
        val restaurantSeoNameCode = RestaurantSeoName(countryCode).value()

        // The concrete queries put cuisine before postcode and carry no lat or long, which the
        // templates mark as optional.
        return listOf(
            DeepLinkEntry(
                "/restaurant/$restaurantSeoNameCode/info",
                "shows restaurant info page, where <seo> is the unique code for the restaurant",
                "/restaurant/<seo>/info"
            ),
            DeepLinkEntry(
                "/restaurant/$restaurantSeoNameCode/menu",
                "shows restaurant menu page, where <seo> is the unique code for the restaurant",
                "/restaurant/<seo>/menu"
            ),
            DeepLinkEntry(
                "/restaurant/$restaurantSeoNameCode/reviews",
                "shows restaurant review page, where <seo> is the unique code for the restaurant",
                "/restaurant/<seo>/reviews"
            ),
            DeepLinkEntry(
                "/search?cuisine=${SearchDefaults.cuisine}&postcode=${SearchDefaults.encodedPostcode}",
                "search for restaurant matching postcode and cuisine with optional lat/long, NB postcode is country specific and maybe empty",
                "/search?postcode=<postcode>&cuisine=<cuisine>&lat=<lat>&long=<long>"
            ),
            DeepLinkEntry(
                "/serp?cuisine=${SearchDefaults.cuisine}&postcode=${SearchDefaults.encodedPostcode}",
                "search for restaurant matching postcode and cuisine with optional lat/long, NB postcode is country specific and maybe empty",
                "/serp?postcode=<postcode>&cuisine=<cuisine>&lat=<lat>&long=<long>"
            )
        )
    }
}
