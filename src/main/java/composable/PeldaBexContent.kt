/*
 * Shows the address search screen: a search field on top, then one area chosen from the screen
 * state. That area is saved and recent addresses, geocoding matches, a shimmer placeholder, live
 * suggestions or an error screen. Taps are routed through the given click listeners.
 */
package composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import config.CountryCode
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode.UnsupportedCountryCode
import model.UIError
import peldabex.PeldaBexClickListeners
import peldabex.PeldaBexState
import peldabex.composable.AddressSearchField
import peldabex.composable.SavedAndRecentAddressesLists
import peldabex.composable.SimilarAddressesList
import peldabex.composable.UIErrorScreen
import app.elevation.AppTheme

@Composable
internal fun PeldaBexContent(
    state: PeldaBexState,
    paddingValues: PaddingValues,
    onAddressSearchChanged: (TextFieldValue) -> Unit,
    clickListeners: PeldaBexClickListeners,
    countryCode: CountryCode,
    modifier: Modifier = Modifier
) {

    // True only when the state's display country equals UnsupportedCountryCode. This flag both
    // blocks the saved and recent lists and enables the final error branch.
    val isStreetMissingCountry = state.displayCountryCode == UnsupportedCountryCode

    // The scaffold padding is applied first and the extra section top spacing second, so the top
    // gap adds to the inset.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .padding(top = AppTheme.spacings.sectionTop.value)
            .fillMaxWidth()
    ) {

        // The search field is always shown, whichever branch of the when below renders.
        AddressSearchField(
            state = state,
            onTrailingIconClicked = clickListeners.onTrailingIconClicked,
            onAddressSearchChanged = onAddressSearchChanged
        )

        // The first true condition wins, so branch order sets priority. If no condition matches,
        // nothing appears below the field. For example: the user is searching, there are no
        // geocoding or autocomplete results, no request is pending, there is no error and the
        // country is supported.
        when {
            // Saved and recent addresses win whenever the user isn't searching, unless the country is
            // an unsupported one.
            !state.isUserSearching && !isStreetMissingCountry -> SavedAndRecentAddressesLists(
                state,
                clickListeners = clickListeners,
                countryCode
            )

            // Geocoding suggestions come before autocomplete suggestions, so when both lists are
            // filled only the geocoding list shows.
            state.geocodingSuggestions.isNotEmpty() ->
                SimilarAddressesList(
                    geocodingSuggestions = state.geocodingSuggestions,
                    onSimilarAddressSelected = clickListeners.onSimilarAddressSelected
                )

            // While a request is pending and nothing has come back yet, a shimmering list of five
            // placeholder rows is drawn.
            !state.isNotGettingSuggestions && state.suggestions.isEmpty() ->
                AddressSuggestionsList(
                    Modifier
                        .testTag("TAG_SUGGESTIONS_LIST_SHIMMER"),
                    isEnabled = true
                )


            // Picking a suggestion fetches its details.
            state.suggestions.isNotEmpty() ->
                AddressSuggestionsList(
                    Modifier
                        .testTag("TAG_SUGGESTIONS_LIST"),
                    false,
                    state.suggestions,
                    clickListeners.onAddressSuggestionSelected
                )

            // Checked only after both result lists and the pending state fail to match. A stale
            // error is therefore hidden while suggestions or a shimmer are shown.
            state.autocompleteError != null -> UIErrorScreen(
                error = state.autocompleteError,
                onTrailingIconClicked = clickListeners.onTrailingIconClicked
            )

            // Reached only when the unsupported country has no other match, so this error comes
            // after geocoding, suggestions and real errors.
            isStreetMissingCountry -> UIErrorScreen(
                error = UIError.UnsupportedCountry,
                onTrailingIconClicked = clickListeners.onTrailingIconClicked
            )
        }
    }
}

/**
 * Builds padding with only the theme's horizontal spacing applied to start and end.
 */
@Composable
internal fun horizontalPaddingValues() = PaddingValues(horizontal = AppTheme.spacings.horizontal.value)
