/*
 * Pure helpers for vertical selection: toggling a tapped vertical, reconciling the current
 * selection with a newly loaded vertical list, and choosing which restaurants to show.
 * getRestaurantsForVertical looks up the selected id with first, which throws if the id is absent.
 * It therefore relies on a selection that is present in the list, such as one resolved by
 * resolveSelectedVertical.
 */
package app.listing2

import app.carousel.model.Vertical
import com.renvalio.serp.screen.model.models.data.Restaurant
import app.functional2.mapOr
import app.functional2.none
import app.functional2.some
import restaurant.model2.Vertical2
import app.result2.Option

/** Selecting the already selected vertical again falls back to the first vertical. */
fun toggleVertical(
    currentlySelectedVerticalId: Option<Vertical2>,
    newlySelectedVerticalId: Vertical2,
    firstVerticalId: Vertical2
): Vertical2 =
    currentlySelectedVerticalId.mapOr(newlySelectedVerticalId) {
        // With A current, tapping A gives the first vertical and tapping B gives B. With nothing
        // current, the result is the tapped vertical.
        if (it == newlySelectedVerticalId) {
            firstVerticalId
        } else {
            newlySelectedVerticalId
        }
    }

/** Keeps the current selection while it is still among the verticals, else selects the first one. */
fun resolveSelectedVertical(
    verticals: List<Vertical>,
    currentlySelectedVerticalId: Option<Vertical2>
): Option<Vertical2> {
    // An empty list yields no selection, and so does a list whose first vertical is
    // restaurants_v2.
    return if (verticals.isNotEmpty() && verticals[0].verticalId != Vertical2("restaurants_v2")) {
        currentlySelectedVerticalId.mapOr(some(verticals[0].verticalId)) { selectedVerticalId ->
            if (verticals.any { it.verticalId == selectedVerticalId }) {
                currentlySelectedVerticalId
            } else {
                some(verticals[0].verticalId)
            }
        }
    } else {
        none()
    }
}

fun getRestaurantsForVertical(
    verticals: List<Vertical>,
    currentlySelectedVerticalId: Option<Vertical2>,
    cyleRexQuery: String
): List<Restaurant> {
    // A non-empty query ignores the selection and merges the partners of every vertical, keeping
    // the first restaurant for each id.
    return if (cyleRexQuery.isNotEmpty()) {
        verticals
            .flatMap { it.partners }
            .distinctBy { it.id }
    } else {
        return if (verticals.isNotEmpty()) {
            // With no selection, the first vertical's partners are used. A selected id that is not
            // in the list makes first throw NoSuchElementException.
            currentlySelectedVerticalId.mapOr(verticals[0].partners) { verticalId ->
                verticals.first { it.verticalId == verticalId }.partners
            }
        } else {
            emptyList()
        }
    }
}
