/*
 * Picks which error view a restaurant list shows, based on the error type, the optional error code
 * and the isCyleRex flag. Two caller-supplied predicates decide whether the CyleRex variants
 * replace the generic result view with a retry button.
 */
package app.restaurantslist.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.resources12.Strings
import serp.viewmodel.Result2 as Result

/**
 * Branches are tested top to bottom. A null errorType, or any type other than SERVER or NETWORK,
 * reaches the unknown-error view.
 */
@Composable
fun DisplayError(
    errorType: Result.ErrorType?,
    errorCode: Int?,
    isCyleRex: Boolean,
    shouldNoAllergenSearchSupportedViewBePresented: (Boolean, Int?) -> Boolean,
    shouldCyleRexNetworkErrorViewBePresented: (Boolean) -> Boolean,
    onEmptyCyleRexViewAllResultsTextClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onRetryButtonClicked: () -> Unit) {
    // Because of the short-circuit &&, this predicate runs only for SERVER errors, and it receives
    // both the flag and the possibly null code.
    if (errorType == Result.ErrorType.SERVER
        && shouldNoAllergenSearchSupportedViewBePresented(isCyleRex, errorCode)){
        // The CyleRex views take the view-all-results callback and never onRetryButtonClicked, so
        // these screens offer no retry.
        EmptyCyleRexResults(primaryMessage = stringResource(Strings.allergen_search_not_supported_label),
            secondaryMessage = stringResource(Strings.allergen_search_suggestion_label),
            onEmptyCyleRexViewAllResultsTextClicked = onEmptyCyleRexViewAllResultsTextClicked,
            modifier = modifier)
    } else if (errorType == Result.ErrorType.SERVER) {
        EmptyRestaurantSearchResults(
            iconId = DrawableIds.img_pie_looking_1_small,
            message = stringResource(Strings.error_server_message),
            modifier = modifier,
            onRetryButtonClicked = onRetryButtonClicked)
    } else if (errorType == Result.ErrorType.NETWORK
        && shouldCyleRexNetworkErrorViewBePresented(isCyleRex)){
        EmptyCyleRexResults(primaryMessage = stringResource(Strings.network_error_for_dish_search_label),
            secondaryMessage = stringResource(Strings.network_error_suggestion_label),
            onEmptyCyleRexViewAllResultsTextClicked = onEmptyCyleRexViewAllResultsTextClicked,
            modifier = modifier)
    } else if (errorType == Result.ErrorType.NETWORK) {
        // This is the only branch that passes an imageModifier, fixing the icon at 200.dp.
        EmptyRestaurantSearchResults(
            iconId = DrawableIds.img_pie_app_down_1_large,
            message = stringResource(Strings.error_connection_message),
            modifier = modifier,
            imageModifier = Modifier.size(200.dp),
            onRetryButtonClicked = onRetryButtonClicked)
    } else {
        // Passing a null iconId shows the unknown-error message with no image.
        EmptyRestaurantSearchResults(
            iconId = null,
            message = stringResource(Strings.error_unknown_message),
            modifier = modifier,
            onRetryButtonClicked = onRetryButtonClicked)
    }
}
