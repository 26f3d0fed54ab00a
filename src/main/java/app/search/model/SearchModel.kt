package app.search.model

/** The tenant a search runs against: the country code in lower case, e.g. "gb". */
data class Tenant(val code: String)

/** The app language's tag, sent as Accept-Language. */
data class LocaleLanguage(val value: String)

/** The text (dish, cuisine, restaurant name) searched for. */
data class TextSearchQuery(val query: String)

/** The conversation id that the search service returns with a response. */
data class SearchError(val value: String)

/** Why one restaurant of a search response could not be read; that restaurant is left out. */
data class RestaurantParseError(val message: String)

/** Where to search: a postcode, or a position. */
sealed class Location {
    data class PostcodeLocation(val postcode: String) : Location()

    data class LatLng(val latitude: Double, val longitude: Double) : Location()
}
