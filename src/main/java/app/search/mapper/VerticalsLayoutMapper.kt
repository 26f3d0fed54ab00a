package app.search.mapper

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiVerticalsLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.LayoutType
import searchmodel.Restaurant
import restaurant.model2.RestaurantId
import searchmodel.SectionTitle
import restaurant.model2.Vertical
import searchmodel.VerticalId
import searchmodel.VerticalSection
import searchmodel.VerticalTitle

/**
 * A null children list, or one with no LIST entries, yields no sections; a missing title becomes
 * an empty SectionTitle.
 */
private fun mapListLayouts(verticalApiLayout: ApiLayout): List<VerticalSection> {
    return verticalApiLayout.children?.filter { it.type == LayoutType.LIST }?.map { apiLayout ->
        VerticalSection(
            sectionTitle = SectionTitle(apiLayout.title.orEmpty()),
            restaurantIds = apiLayout.children?.map { layout -> RestaurantId(layout.id) }
                ?: emptyList(),
        )
    } ?: emptyList()
}

/**
 * With a layout present, partners absent from every layout are dropped; with none, all partners
 * land in the default vertical.
 */
fun mapVerticalsLayout(
    partners: List<Restaurant>,
    defaultLayout: ApiVerticalsLayout?,
) = defaultLayout?.let { apiLayout ->
    val partnersMap = partners.associateBy { it.restaurantId }

    // Each layout becomes one vertical, in API order, holding only partners whose id appears in
    // that layout.
    apiLayout.layouts.map { verticalApiLayout ->
        Vertical(
            verticalId = VerticalId(verticalApiLayout.id),
            title = VerticalTitle(verticalApiLayout.title.orEmpty()),
            restaurants = mapRestaurantPartners(
                verticalApiLayout,
                partnersMap,
            ),
            sections = mapListLayouts(verticalApiLayout),
        )
    }
    // Without a verticals layout, all partners go into a single default vertical.
} ?: listOf(
    Vertical(
        verticalId = VerticalId("restaurants_v2"),
        title = VerticalTitle("restaurants_v2"),
        restaurants = partners,
        sections = emptyList(),
    ),
)

private fun mapRestaurantPartners(
    verticalApiLayout: ApiLayout,
    partnersMap: Map<RestaurantId, Restaurant>,
): List<Restaurant> {
    // Only restaurants nested under LIST children count; RESTAURANT nodes placed directly under
    // the vertical are ignored.
    return verticalApiLayout.children?.filter { it.type == LayoutType.LIST }
        ?.flatMap {
            // A LIST without children adds nothing instead of failing the chain.
            it.children.orEmpty()
        }?.filter { it.type == LayoutType.RESTAURANT }
        ?.mapNotNull { partnersMap[RestaurantId(it.id)] }
        ?: emptyList()
}
