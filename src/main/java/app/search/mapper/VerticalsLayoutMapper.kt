/*
 * Builds the list of search verticals from an optional API verticals layout and the partner
 * restaurants. A vertical's partners come from RESTAURANT ids nested in its LIST layouts, and its
 * sections come from those LIST layouts' titles and child ids. With no layout, one fallback
 * vertical holds every partner.
 */
package app.search.mapper

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiVerticalsLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.LayoutType
import restaurant.model2.Restaurant2
import restaurant.model2.RestaurantId
import restaurant.model2.SectionTitle
import restaurant.model2.Vertical
import restaurant.model2.Vertical2
import restaurant.model2.VerticalSection
import restaurant.model2.VerticalTitle

private fun mapListLayouts(verticalApiLayout: ApiLayout): List<VerticalSection> {
    // Only direct LIST children become sections. A missing title gives an empty SectionTitle, and
    // missing children give an empty id list. Every child id is used here, not just RESTAURANT
    // ones.
    return verticalApiLayout.layouts?.filter { it.type == LayoutType.LIST }?.map { apiLayout ->
        VerticalSection(
            title = SectionTitle(apiLayout.title?.value.orEmpty()),
            restaurantIds = apiLayout.layouts?.map { layout -> RestaurantId(layout.id.value) }
                ?: emptyList(),
        )
    } ?: emptyList()
}

fun mapVerticalsLayout(
    partners: List<Restaurant2>,
    defaultLayout: ApiVerticalsLayout?,
) = defaultLayout?.let { apiLayout ->
    val partnersMap = partners.associateBy { it.id }

    // Verticals keep the API order; an empty verticals list gives an empty result rather than the
    // fallback.
    apiLayout.verticals.map { verticalApiLayout ->
        Vertical(
            verticalId = Vertical2(verticalApiLayout.id.value),
            verticalTitle = VerticalTitle(verticalApiLayout.title?.value.orEmpty()),
            partners = mapRestaurantPartners(
                verticalApiLayout,
                partnersMap,
            ),
            sections = mapListLayouts(verticalApiLayout),
        )
    }
    // Without a verticals layout, all partners go into a single default vertical.
} ?: listOf(
    Vertical(
        verticalId = Vertical2("restaurants_v2"),
        verticalTitle = VerticalTitle("restaurants_v2"),
        partners = partners,
        sections = emptyList(),
    ),
)

private fun mapRestaurantPartners(
    verticalApiLayout: ApiLayout,
    partnersMap: Map<RestaurantId, Restaurant2>,
): List<Restaurant2> {
    // LIST layouts are read first, then the RESTAURANT entries inside them. Ids with no matching
    // partner are dropped, and a partner listed in two LIST blocks appears twice.
    return verticalApiLayout.layouts?.filter { it.type == LayoutType.LIST }
        ?.flatMap {
            it.layouts.orEmpty()
        }?.filter { it.type == LayoutType.RESTAURANT }
        ?.mapNotNull { partnersMap[RestaurantId(it.id.value)] }
        ?: emptyList()
}
