/*
 * Maps the search response's layout tree into Layout models, converting each ApiLayout's children
 * recursively so the result mirrors the API nesting. A missing named layout becomes a placeholder
 * LIST layout.
 */
package app.search.mapper

import app.functional2.map
import app.functional2.none
import app.functional2.toOption
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayout
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayoutName
import com.renvalio.serp.shared.api.model.restaurantsearch.LayoutType
import restaurant.model2.Layout
import restaurant.model2.LayoutId
import restaurant.model2.LayoutTitle

fun carouselLayout(layout: Map<ApiLayoutName, ApiLayout>?) =
    findLayout(ApiLayoutName.SEARCH_FILTER_CAROUSEL, layout)

fun searchPageLayout(layout: Map<ApiLayoutName, ApiLayout>?) =
    findLayout(ApiLayoutName.SEARCH_PAGE, layout)

/**
 * A null map or an absent name yields a LIST layout with an empty id, no title and no contents, so
 * callers always receive a Layout.
 */
private fun findLayout(apiLayoutName: ApiLayoutName, layout: Map<ApiLayoutName, ApiLayout>?): Layout =
    layout?.get(apiLayoutName)?.let {
        apiLayout ->
        apiLayout.toLayout()
    } ?: Layout(
        type = LayoutType.LIST,
        id = LayoutId(""),
        title = none(),
        contents = none(),
    )

private fun ApiLayout.toLayout(): Layout =
    Layout(
        type = type,
        id = LayoutId(id.value),
        title = title
            .toOption()
            .map { LayoutTitle(it.value) },
        contents = layouts
            ?.map { apiLayout -> apiLayout.toLayout() }
            .toOption(),
    )
