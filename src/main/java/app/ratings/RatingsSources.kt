package app.ratings

import config.CountryCode

class RatingsSources {
    /**
     * Only UK has a ratings source; lookups for any other country get null.
     */
    val sources: Map<CountryCode, RatingSource> = mapOf(
        CountryCode.UK to RatingSource(
            "https://ratings.food.gov.uk/"
        ),
    )
}
