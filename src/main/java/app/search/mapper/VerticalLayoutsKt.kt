/*
 * Builds Carousel models for enriched lists, taking them from each vertical of an
 * ApiVerticalsLayout or, when it has no verticals, from the search-page layout. Enriched lists are
 * picked up only at two depths: a direct ENRICHED_LIST child, or an ENRICHED_LIST inside a LIST
 * child. Each carousel joins its layout data with the ApiEnrichedListInfo entry that has the same
 * layout id. It also records a flattened position computed from the same layout it was found in.
 */
package app.search.mapper

import app.functional2.map
import app.functional2.none
import app.functional2.some
import app.functional2.toOption
import app.result2.Option
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiEnrichedListInfo
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayoutId
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayoutName
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiVerticalsLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.LayoutType
import restaurant.model2.BrandedCrossSell
import restaurant.model2.Carousel
import restaurant.model2.LayoutId
import restaurant.model2.LayoutTitle
import restaurant.model2.TrackingId
import restaurant.model2.Vertical2

fun buildAllItems(
    layout: Map<ApiLayoutName, ApiLayout>?,
    defaultLayout: ApiVerticalsLayout?,
    enrichedLists: Map<ApiLayoutId, ApiEnrichedListInfo>,
): List<Carousel> {
    fun buildDefaultItems(
        items: List<ApiLayout>?,
        enrichedLists: Map<ApiLayoutId, ApiEnrichedListInfo>,
    ): List<Carousel>? {
        return items
            ?.map { verticalLayout ->
                buildVerticalItems(some(Vertical2(verticalLayout.id.value)), verticalLayout, enrichedLists)
            }
            ?.flatten()
    }

    // Null comes back only when defaultLayout or its verticals are null; an empty verticals list
    // gives an empty result without the fallback.
    return buildDefaultItems(defaultLayout?.verticals, enrichedLists)
        // fallback to search page layout if verticals based layout not defined
        // we only map enriched list layouts defined at the vertical level
        ?: buildVerticalItems(none(), layout?.get(ApiLayoutName.SEARCH_PAGE), enrichedLists)
}

/**
 * Subtitle and tracking id come only from the enrichedLists entry for the list's id, while focused
 * properties prefer the layout's own properties, then that entry, then an empty list.
 */
private fun buildVerticalItems(
    verticalId: Option<Vertical2>,
    verticalLayout: ApiLayout?,
    enrichedLists: Map<ApiLayoutId, ApiEnrichedListInfo>,
): List<Carousel> {
    fun List<ApiLayout>.filterEnrichedLists(): List<ApiLayout> {
        fun ApiLayout.isEnrichedList() = type == LayoutType.ENRICHED_LIST

        // if it contains an enriched list surface all its lists
        fun ApiLayout.containsEnrichedList() =
            if (type == LayoutType.LIST) {
                layouts?.any { it.isEnrichedList() } ?: false
            } else {
                false
            }

        return filter { apiLayout -> apiLayout.isEnrichedList() || apiLayout.containsEnrichedList() }
    }

    // A null layout or a null child list yields no carousels.
    return verticalLayout
        ?.layouts
        ?.filterEnrichedLists()
        ?.map { enrichedListsLayout ->
            // fmap as we may have a list containing multiple enriched lists
            enrichedListsLayout.enrichedListsOf().map { enrichedList ->
                Carousel(
                    id = LayoutId(enrichedList.id.value),
                    contentIds = enrichedList.layouts?.map { LayoutId(it.id.value) } ?: emptyList(),
                    title = enrichedList.title
                        .toOption()
                        .map { LayoutTitle(it.value) },
                    subtitle = enrichedLists
                        .get(enrichedList.id)
                        ?.subtitle
                        .toOption()
                        .map { BrandedCrossSell(it.value) },
                    trackingId = enrichedLists
                        .get(enrichedList.id)
                        ?.trackingId
                        .toOption()
                        .map { TrackingId(it.value) },
                    listPosition = enrichedListPosition(verticalLayout, enrichedList.id),
                    focusedProperties = enrichedList.properties ?: enrichedLists
                        .get(enrichedList.id)
                        ?.focusedProperties ?: emptyList(),
                    verticalId = verticalId,
                )
            }
        }
        ?.flatten() ?: emptyList()
}

/**
 * Gives the zero-based position of the list when every LIST child of searchPageLayout is flattened
 * into its children and every other child counts as one slot.
 */
private fun enrichedListPosition(searchPageLayout: ApiLayout?, enrichedListLayoutId: ApiLayoutId): Int {
    fun ApiLayout.isEnrichedList() = type == LayoutType.ENRICHED_LIST

    fun ApiLayout.containsEnrichedList(enrichedListLayoutId: ApiLayoutId) =
        layouts?.any { child ->
            child.id == enrichedListLayoutId
        } ?: false

    val layouts = searchPageLayout?.layouts
    // The id always comes from a child or grandchild of this same layout in buildVerticalItems, so
    // a match is found; grandchildren are matched whatever their type.
    val index = layouts
        ?.indexOfFirst { layout ->
            layout.id == enrichedListLayoutId ||
                    layout.containsEnrichedList(enrichedListLayoutId)
        }
        ?: 0

    // Example: children [a LIST of 3, a non-LIST entry, a LIST of [X, target]] give index 2 and a
    // sum of 3 + 1 = 4, plus the target's index 1 inside its LIST, which makes 5; a target that is
    // itself a top-level entry adds 0.
    return layouts
        ?.subList(0, index)
        ?.sumOf { layout ->
            when (layout.type) {
                LayoutType.LIST -> layout.layouts?.size ?: 0
                else -> 1
            }
        }
        ?.plus(
            layouts
                ?.get(index)
                ?.takeIf { !it.isEnrichedList() }
                ?.layouts
                ?.indexOfFirst { it.id == enrichedListLayoutId }
                ?: 0,
        ) ?: 0
}

/**
 * A LIST yields only its ENRICHED_LIST children, which matches what filterEnrichedLists kept.
 */
private fun ApiLayout.enrichedListsOf(): List<ApiLayout> =
    when (type) {
        LayoutType.ENRICHED_LIST -> listOf(this)
        else -> layouts
            ?.filter {
                it.type == LayoutType.ENRICHED_LIST
            } ?: emptyList()
    }
