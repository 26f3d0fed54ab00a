/*
 * Maps each country code to its ratings source; only the UK has an entry.
 */
package app.ratings

import config.CountryCode
import ratings.RatingsSource

class RatingsSources {
    val sources: Map<CountryCode, RatingsSource> = mapOf(
        CountryCode.UK to RatingsSource(
            "https://ratings.food.gov.uk/"
        ),
    )
}
