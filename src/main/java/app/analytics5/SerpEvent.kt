/*
 * Sends one SERP event summarising a search results page: partner counts, filters, sort type, two
 * forms of the postcode's leading part and the search text. firstNonEmpty chooses which search
 * text is reported.
 */
package app.analytics5

import tracking.events.BaseKey
import tracking.events.EventType
import tracking.events.RestaurantListKey

internal fun logSerp(
    numberOfOpenPartners: Int,
    numberOfClosedPartners: Int,
    numberOfNewPartners: Int,
    numberOfSponsoredPartners: Int,
    numberOfPartnersWithPromotions: Int,
    prisaFen: List<String>,
    nameFilter: String,
    refinementFilters: List<String>,
    sortingType: String,
    postCode: String,
    cyleRexQuery: String,
    cyleRexUserInput: String,
    conversationId: String,
    logEvent: (EventType, Map<BaseKey, Any?>) -> Unit,
) {
    // Counts go out as strings here, so 3 becomes "3". The list location uses the loose postcode
    // pattern and the district uses the strict one, so the two can differ for the same postcode.
    val properties: Map<BaseKey, Any?> = mapOf(
        RestaurantListKey.OpenTrsKey to numberOfOpenPartners.toString(),
        RestaurantListKey.ClosedTrsKey to numberOfClosedPartners.toString(),
        RestaurantListKey.NewTrsKey to numberOfNewPartners.toString(),
        RestaurantListKey.SponsoredTrsKey to numberOfSponsoredPartners.toString(),
        RestaurantListKey.PromotionTrsKey to numberOfPartnersWithPromotions.toString(),
        RestaurantListKey.CategoryFilterKey to prisaFen.joinOrDefault(),
        RestaurantListKey.OtherFiltersKey to refinementFilters.toLowerCaseAll().joinOrDefault(),
        RestaurantListKey.SortFilterKey to sortingType,
        RestaurantListKey.ListLocationKey to extractOutcodeLoose(postCode),
        RestaurantListKey.PostcodeDistrictKey to extractOutcode(postCode),
        RestaurantListKey.SearchFilterKey to firstNonEmpty(cyleRexQuery, nameFilter),
        RestaurantListKey.SearchInputKey to cyleRexUserInput,
        RestaurantListKey.ConversationIdKey to conversationId
    )

    logEvent(EventType.SERP, properties)
}

/**
 * Prefers s1: ("", "pizza") gives "pizza", ("sushi", "pizza") gives "sushi", and two empty strings
 * give null.
 */
internal fun firstNonEmpty(s1: String, s2: String): String? {
    return listOf(s1, s2).firstOrNull { it.isNotEmpty() }
}
