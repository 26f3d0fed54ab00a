/*
 * Turns the search API's filter definitions into Filter models for the carousel, the refine list
 * and a merged list, choosing between two layout sources. When an ApiVerticalsLayout is given,
 * filter names come from its verticals or its refineFilters. Otherwise they come from the child
 * layouts of a named entry in the search layout map. Every path looks each name up in the shared
 * filters map, and a name with no entry still yields a Filter.
 */
package app.search.mapper

import app.functional2.none
import app.functional2.some
import app.result2.Option
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiFilter
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiFilterUniqueName
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayoutName
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiVerticalsLayout
import restaurant.model2.CarouselTitle
import restaurant.model2.Filter
import restaurant.model2.FilterCarousel
import restaurant.model2.FilterGroup
import filters.Filter.FilterId
import restaurant.model2.FilterTitle
import restaurant.model2.RestaurantId
import restaurant.model2.Vertical2

fun buildCarousel(
    layout: Map<ApiLayoutName, ApiLayout>?,
    defaultLayout: ApiVerticalsLayout?,
    filters: Map<ApiFilterUniqueName, ApiFilter>,
): FilterCarousel {
    // title of the search filter carousel layout, shown when no verticals layout is defined
    val title = layout
        ?.get(ApiLayoutName.SEARCH_FILTER_CAROUSEL)
        ?.title

    // The verticals layout takes precedence: with it the carousel has no title, and its filters
    // are the per-vertical lists joined in vertical order, each tagged with that vertical. A
    // vertical with null filters adds nothing.
    return when (defaultLayout) {
        null -> FilterCarousel(
            if (title != null) some(CarouselTitle(title.value)) else none(),
            buildFiltersFor(layout, filters, ApiLayoutName.SEARCH_FILTER_CAROUSEL),
        )
        else -> FilterCarousel(
            none<CarouselTitle>(),
            defaultLayout
                .verticals
                .map { vertical ->
                    buildVerticalFilters(
                        Vertical2(vertical.id.value),
                        vertical.filters ?: emptyList(),
                        filters,
                    )
                }
                .flatten(),
        )
    }
}

fun buildFilterList(
    layout: Map<ApiLayoutName, ApiLayout>?,
    defaultLayout: ApiVerticalsLayout?,
    filters: Map<ApiFilterUniqueName, ApiFilter>,
): List<Filter> =
    when (defaultLayout) {
        // A non-null but empty refineFilters list gives an empty result; only a null list falls
        // back to the refine-filters layout.
        null -> buildFiltersFor(layout, filters, ApiLayoutName.SEARCH_REFINE_FILTERS)
        else ->
            defaultLayout.refineFilters
                ?.map { uniqueName ->
                    buildFilter(none(), uniqueName, filters)
                } ?: buildFiltersFor(layout, filters, ApiLayoutName.SEARCH_REFINE_FILTERS)
    }

private fun buildFilter(
    verticalId: Option<Vertical2>,
    apiFilterUniqueName: ApiFilterUniqueName,
    filters: Map<ApiFilterUniqueName, ApiFilter>,
): Filter {
    // The id always comes from the requested name, so a missing map entry still produces a filter,
    // with an empty group, an empty title and no restaurant ids.
    val filter = filters.get(apiFilterUniqueName)
    return Filter(
        id = FilterId(apiFilterUniqueName.value),
        group = FilterGroup(filter?.group ?: ""),
        title = FilterTitle(filter?.title ?: ""),
        restaurantIds = filter
            ?.restaurantIds
            ?.map { RestaurantId(it.value) }
            ?: emptyList(),
        verticalId = verticalId,
    )
}

fun mergeFilters(
    allApiFilters: Map<ApiFilterUniqueName, ApiFilter>,
    carouselFilters: List<Filter>,
    refineFilters: List<Filter>,
    defaultLayout: ApiVerticalsLayout?,
): List<Filter> =
    if (defaultLayout != null) {
        emptyList()
    } else {
        // The result lists every API filter, untagged and in map iteration order, then the
        // carousel filters, then the refine filters; the parts are concatenated, so one id can
        // appear in more than one part.
        allApiFilters.map {
            Filter(
                id = FilterId(it.key.value),
                group = FilterGroup(it.value.group ?: ""),
                title = FilterTitle(it.value.title),
                restaurantIds = it.value.restaurantIds.map { RestaurantId(it.value) },
                verticalId = none(),
            )
        } + carouselFilters.toSet() + refineFilters.toSet()
    }

private fun buildVerticalFilters(
    verticalId: Vertical2,
    applicableFilters: List<ApiFilterUniqueName>,
    filters: Map<ApiFilterUniqueName, ApiFilter>,
): List<Filter> =
    applicableFilters.map { uniqueName ->
        buildFilter(some(verticalId), uniqueName, filters)
    }

private fun buildFiltersFor(
    layout: Map<ApiLayoutName, ApiLayout>?,
    filters: Map<ApiFilterUniqueName, ApiFilter>,
    apiLayoutName: ApiLayoutName,
): List<Filter> {
    // A null map, an absent named layout or a null child list gives an empty list; each child
    // layout's id doubles as the filter's unique name.
    return layout
        ?.get(apiLayoutName)
        ?.layouts
        ?.map { apiLayout ->
            val filter = filters.get(ApiFilterUniqueName(apiLayout.id.value))
            Filter(
                id = FilterId(apiLayout.id.value),
                group = FilterGroup(filter?.group ?: ""),
                title = FilterTitle(filter?.title ?: apiLayout.title?.value ?: ""),
                restaurantIds = filter
                    ?.restaurantIds
                    ?.map { RestaurantId(it.value) }
                    ?: emptyList(),
                verticalId = none(),
            )
        } ?: emptyList()
}
