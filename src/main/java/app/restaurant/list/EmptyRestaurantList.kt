/*
 * Picks one of two empty-result views for the restaurant list and fills in its text from string
 * resources.
 */
package app.restaurant.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res2.DrawableIds
import app.resources12.Strings
import app.restaurantslist.ui.EmptyCyleRexResults
import app.restaurantslist.ui.EmptyRestaurantSearchResults

/**
 * The caller decides the branch and handles the "view all results" tap; this function owns
 * neither.
 */
@Composable
internal fun EmptyRestaurantList(
    isCyleRexEnabled: Boolean,
    cyleRexQuery: String,
    shouldCyleRexNoResultsViewBePresented: (Boolean) -> Boolean,
    onEmptyCyleRexViewAllResultsTextClicked: () -> Unit
) {
    // The predicate gets the enabled flag and makes the choice, so a true flag alone does not
    // select the dish-search view.
    if (shouldCyleRexNoResultsViewBePresented(isCyleRexEnabled)) {
        // cyleRexQuery is formatted into the primary message.
        EmptyCyleRexResults(
            primaryMessage = stringResource(Strings.no_results_for_dish_search_label, cyleRexQuery),
            secondaryMessage = "",
            onEmptyCyleRexViewAllResultsTextClicked = onEmptyCyleRexViewAllResultsTextClicked
        )
    } else {
        EmptyRestaurantSearchResults(
            iconId = DrawableIds.img_pie_looking_1_small,
            message = stringResource(Strings.no_places_found_label),
            onRetryButtonClicked = {}
        )
    }
}
