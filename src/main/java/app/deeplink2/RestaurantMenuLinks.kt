/*
 * Builds one menu link for a country, filling restaurantSeoName from RestaurantSeoName and using
 * the same fixed lat and long values for every country.
 */
package app.deeplink2

import config.CountryCode

object RestaurantMenuLinks {

	fun linksForCountry(countryCode: CountryCode): List<DeepLinkEntry> {
		return listOf(
			DeepLinkEntry(
				"/restaurant?restaurantSeoName=${RestaurantSeoName(countryCode).value()}&lat=41.401363&long=2.169009",
				"shows restaurant menu page, where <seo> is the unique code for the restaurant and latitude and longitude can be used for basket",
				"/restaurant?restaurantSeoName=<seoname>&lat=<lat>&long=<long>"
			),
		)
	}
}
