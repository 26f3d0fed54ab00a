/*
 * Converts each Vertical into a DisplayVertical in list order, copying its id, title and section
 * titles. It decides the selected flag by comparing the Option's id with the vertical's
 * verticalId, with false passed to mapOr as the fallback.
 */
package app.deeplink6

import app.carousel.model.Vertical
import dorbenor.DisplayVertical
import dorbenor.DisplayVerticalId
import dorbenor.DisplayVerticalTitle
import app.functional2.mapOr
import app.result2.Option
import kotlinx.collections.immutable.toImmutableList
import restaurant.model2.VerticalId

fun toVerticalUiModels(
    verticals: List<Vertical>,
    currentlySelectedVerticalId: Option<VerticalId>
): List<DisplayVertical> = verticals.map { vertical ->
    DisplayVertical(
        DisplayVerticalId(vertical.verticalId.value),
        DisplayVerticalTitle(vertical.verticalTitle.value),
        currentlySelectedVerticalId.mapOr(false) { it == vertical.verticalId },
        vertical.sections.map { it.title }.toImmutableList()
    )
}
