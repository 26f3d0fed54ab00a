/*
 * Renders a single-line address search field bound to the search state and asks for keyboard focus
 * when it first enters composition. The query text, street-name error and clear icon are all read
 * from the state. Edits and icon clicks go back through the caller's callbacks, so the field
 * changes only when the caller updates the state.
 */
package peldabex.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.elevation.JetTheme
import app.res2.DrawableIds
import resources.StringRes
import jet.ui.compose.JetTextFieldValue
import peldabex.PeldaBexState

@Composable
internal fun AddressSearchField(
    state: PeldaBexState,
    onTrailingIconClicked: () -> Unit,
    onAddressSearchChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // The Unit key runs this once per entry into composition, not on each recomposition. By then
    // the focusRequester modifier below is attached.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // The caller's modifier comes first, so any padding it carries sits outside the theme padding
    // added here.
    val fieldModifier = modifier
        .padding(
            start = JetTheme.spacings.medium.value,
            bottom = JetTheme.spacings.large.value,
            end = JetTheme.spacings.medium.value,
        )
        .focusRequester(focusRequester)
        .testTag("TAG_LOCATION_SEARCH_FIELD")

    // The text shown is state.query, and each edit is handed to onAddressSearchChanged.
    JetTextFieldValue(
        value = state.query,
        onValueChange = onAddressSearchChanged,
        suggestion = stringResource(StringRes.one_address_autocomplete_full_address_placeholder),
        error = stringResource(StringRes.one_address_autocomplete_no_street_name_error),
        isShowingError = state.shouldShowStreetNameError,
        trailingIcon = if (state.isUserSearching) {
            // The clear icon shows only while the user is searching.
            ImageVector.vectorResource(DrawableIds.ic_pie_functionality_close_circle)
        } else {
            // A null icon leaves the trailing slot empty, though the click callback is still
            // passed.
            null
        },
        onTrailingIconClick = onTrailingIconClicked,
        modifier = fieldModifier,
        // Typeable except while the first suggestions load (the placeholder list shows).
        enabled = state.isNotGettingSuggestions || state.suggestions.isNotEmpty(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {}),
        singleLine = true,
    )
}
