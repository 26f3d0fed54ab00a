/*
 * Event types, each paired with the type string it carries; the strings mix snake_case and
 * PascalCase.
 */
package tracking.events

enum class EventType(val type: String) {
    IMPRESSIONS("view_item_list"),
    SERP("Serp"),
    SIMPLE_V2("SimpleV2"),
    PARTNER_CLICK("RestaurantClick"),
    PARTNER_IMPRESSIONS("RestaurantImpressions"),
    SCREEN("Screen"),
    PARTNER_LIST_VIEW("restaurantList_view"),
    FILTER("Filters"),
    CAROUSEL("Carousel")
}
