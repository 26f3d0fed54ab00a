/*
 * Keys for restaurant-list tracking parameters, each object handing its fixed string to BaseKey.
 * Most strings fall into two prefix groups. The list_ prefix marks list-wide values such as
 * filters, search input and location. The trData_ prefix marks per-restaurant values such as id,
 * name, rating and position. A few keys carry neither prefix.
 */
package tracking.events

sealed class RestaurantListKey(key: String) : BaseKey(key) {
    /**
     * api_name, conversationId and serp_results carry no list_ or trData_ prefix, and
     * conversationId is camelCase.
     */
    object ApiNameKey : RestaurantListKey("api_name")
    object CategoryFilterKey : RestaurantListKey("list_categoryFilter")
    object ClosedTrsKey : RestaurantListKey("list_closedTrs")
    object ConversationIdKey : RestaurantListKey("conversationId")
    object EventIdKey : RestaurantListKey("list_eventId")
    object TrDataListKey : RestaurantListKey("trData_list")
    object ListLocationKey : RestaurantListKey("list_location")
    object NewTrsKey : RestaurantListKey("list_newTrs")
    object OpenTrsKey : RestaurantListKey("list_openTrs")
    object OtherFiltersKey : RestaurantListKey("list_otherFilters")
    object RatingAverageKey : RestaurantListKey("trData_rating_average")
    object CuisinesKey : RestaurantListKey("trData_cuisines")
    object DeliveryCostKey : RestaurantListKey("trData_menu_deliveryCost")
    object DeliveryOptionsKey : RestaurantListKey("trData_deliveryOptions")
    object TrIdKey : RestaurantListKey("trData_trId")
    object TrNewKey : RestaurantListKey("trData_new")
    object TrOpenKey : RestaurantListKey("trData_open")
    object TopPlacementKey : RestaurantListKey("trData_topPlacement")
    object MinAmountKey : RestaurantListKey("trData_menu_minAmount")
    object TrNameKey : RestaurantListKey("trData_name")
    object RatingCountKey : RestaurantListKey("trData_rating_nRatings")
    object PositionKey : RestaurantListKey("trData_position")
    object PrimaryCuisineKey : RestaurantListKey("trData_primaryCuisine")
    object PromotionKey : RestaurantListKey("trData_promotion")
    /**
     * This string contains a space, unlike every other key in this class.
     */
    object RestaurantListNameKey : RestaurantListKey("restaurant list")
    object PostcodeDistrictKey : RestaurantListKey("list_postcodeDistrict")
    object SearchFilterKey : RestaurantListKey("list_searchFilter")
    object SearchInputKey : RestaurantListKey("list_searchInput")
    object SerpResultsKey : RestaurantListKey("serp_results")
    object SortFilterKey : RestaurantListKey("list_sortFilter")
    object SponsoredTrsKey : RestaurantListKey("list_sponsoredTrs")
    object PromotionTrsKey : RestaurantListKey("list_promotionTrs")
}
