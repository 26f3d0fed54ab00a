/*
 * Builds the header above a restaurant list: a row holding a search field, an optional filters
 * icon button and an optional assistant chat button, with an animated strip of cuisine and filter
 * content below it. RestaurantListHeader passes its flags down to SearchByText, which picks one of
 * two fields: a tap-only field that forwards clicks, or an editable field that reports text and
 * focus changes. The showOtherFilters flag drives the shimmer placeholders on both the search
 * field and the filters button. No state is held here; every value arrives as a parameter and
 * every event leaves through a callback.
 */
package app.restaurantslist.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import serp.viewmodel.FiltersResult
import app.elevation.JetTheme
import app.resources12.Strings
import assistant.ui.AssistantChatButton
import app.listing.CarouselItem
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import zenralin.ZenraLin
import app.imageprovider.CuisineIconRequest
import jet.ui.compose.JetTextField
import ui.compose.dropdown.JetTextFieldDefaults
import ui.compose.dropdown.ComponentSize

/**
 * Renders a search field that works only as a tap target. Its value is always empty and edits are
 * dropped, and enabled is false, so it cannot be typed into. The clickable modifier passes taps to
 * onClick and gives accessibility services a click label. The same hint string serves as both the
 * visible placeholder and that label.
 */
@Composable
private fun CyleRexTextField(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val contentDescription = stringResource(Strings.searchview_hint_dish_search)
    val theme = JetTheme
    val textStyle: TextStyle = theme.typography.body
    val textFieldSize = ComponentSize.MEDIUM
    val icon = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_search)
    val cursorColor = theme.colors.cursor
    val labelColor = theme.colors.labelDisabled
    val colors = JetTextFieldDefaults.colors(cursorColor = cursorColor, labelColor = labelColor)

    JetTextField(
        value = "",
        onValueChange = {},
        modifier = modifier
            .clickable(
                onClickLabel = stringResource(Strings.searchview_hint_dish_search),
                onClick = onClick
            )
            .testTag("dish_search_text_field"),
        enabled = false,
        textStyle = textStyle,
        placeholder = contentDescription,
        leadingIcon = icon,
        singleLine = true,
        colors = colors,
        size = textFieldSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Draws a 48dp icon button clipped to the icon-button shape. The enabled parameter does not
 * disable the button; it only controls the shimmer placeholder, which covers the button while
 * enabled is true. The icon has a null contentDescription.
 */
@Composable
private fun FilterIcon(
    onClick: () -> Unit,
    enabled: Boolean
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(48.dp)
            .clip(JetTheme.shapes.iconButton)
            .placeholder(
                visible = enabled,
                highlight = PlaceholderHighlight.shimmer()
            )
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_filters),
            contentDescription = null
        )
    }
}

/**
 * Renders an editable search field whose text is controlled by the caller. It shows searchText and
 * reports each edit through onSearchTextChanged, so the caller must pass the new value back or the
 * text stays unchanged. The hint shows only while the text is empty: "" gives the hint, and "a"
 * gives an empty placeholder. Any focus change that does not leave the field focused calls
 * onFocusLost. The back handler below is active only while isEnabled is true.
 */
@Composable
private fun LocalCuisineOrRestaurantSearchTextField(
    searchText: String,
    isEnabled: Boolean,
    onSearchTextChanged: (String) -> Unit,
    onFocusGained: () -> Unit,
    onFocusLost: () -> Unit,
    modifier: Modifier = Modifier

) {
    val focusManager = LocalFocusManager.current
    val placeholder =  if (searchText.isEmpty()) stringResource(Strings.searchview_hint) else ""
    val textStyle: TextStyle = JetTheme.typography.body
    val textFieldSize = ComponentSize.MEDIUM
    val icon = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_search)
    // Pressing Done clears focus. The onFocusChanged handler then reports that as onFocusLost, so
    // Done and back both end the search the same way.
    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    val cursorColor = JetTheme.colors.cursor
    val colors = JetTextFieldDefaults.colors(cursorColor = cursorColor, labelColor = JetTheme.colors.label)

    JetTextField(
        value = searchText,
        onValueChange = onSearchTextChanged,
        modifier = modifier
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    onFocusGained()
                } else {
                    onFocusLost()
                }
            },
        enabled = true,
        textStyle = textStyle,
        placeholder = placeholder,
        leadingIcon = icon,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = colors,
        size = textFieldSize,
    )

    // Back press leaves the search the same way as losing focus
    BackHandler(enabled = isEnabled, onBack = onFocusLost)

}

/**
 * Shows the tap-only field when showCyleRex is true, and otherwise the editable field. The given
 * modifier, including the size, weight, clip and placeholder set by the header, goes to whichever
 * field is shown. In the tap-only branch, isEnabled, filterByNameQuery and the three local
 * callbacks are ignored.
 */
@Composable
private fun SearchByText(
    showCyleRex: Boolean,
    isEnabled: Boolean,
    filterByNameQuery: String,
    onCyleRexTextFieldClicked: () -> Unit,
    onLocalSearchChanged: (String) -> Unit,
    onLocalFocusGained: () -> Unit,
    onLocalFocusLost: () -> Unit,
    modifier: Modifier = Modifier

) {
    if (showCyleRex) {
        CyleRexTextField(
            onClick = onCyleRexTextFieldClicked,
            modifier = modifier
        )
    } else {
        LocalCuisineOrRestaurantSearchTextField(
            searchText = filterByNameQuery,
            isEnabled = isEnabled,
            onSearchTextChanged = onLocalSearchChanged,
            onFocusGained = onLocalFocusGained,
            onFocusLost = onLocalFocusLost,
            modifier = modifier
        )
    }
}

/**
 * When hideIcon is true, neither the 15dp spacer nor the button is composed. The hasSearchText
 * flag goes to FilterIcon's enabled parameter, so it only toggles the shimmer placeholder.
 */
@Composable
private fun SearchIcon(
    hideIcon: Boolean,
    onClick: () -> Unit,
    hasSearchText: Boolean
) {
    if (!hideIcon) {
        Spacer(modifier = Modifier.width(15.dp))
        FilterIcon(
            onClick = onClick,
            enabled = hasSearchText
        )
    }
}

@Composable
fun RestaurantListHeader(
    filtersResult: FiltersResult,
    filterByNameQuery: String,
    cyleRexQuery: String,
    showCyleRexOnly: Boolean,
    showAssistantChat: Boolean,
    isCompact: Boolean,
    isCollapsed: Boolean,
    onCyleRexTextFieldClicked: () -> Unit,
    onLocalCuisineOrRestaurantSearchTextChanged: (String) -> Unit,
    onLocalCuisineOrRestaurantSearchFocusGained: () -> Unit,
    onLocalCuisineOrRestaurantSearchFocusLost: () -> Unit,
    onOtherFiltersIconButtonClicked: () -> Unit,
    onAssistantChatButtonClicked: () -> Unit,
    onValnoVioClicked: (String, Int) -> Unit,
    seeMoreItemSelected: (Int) -> Unit,
    handleListInteraction: (List<CarouselItem>, String) -> Unit,
    trackApplicableFiltersImpression: (String, Int) -> Unit,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String?,
    isLightVersion: Boolean,
    hasSearchText: Boolean,
    showOtherFilters: Boolean = false
) {
    // The strip below the row is shown only when the header is not compact and cyleRexQuery is
    // empty. For example, isCompact=false with "" shows it, while isCompact=false with "pizza"
    // hides it.
    val isEnabledOtherFilters = !isCompact && cyleRexQuery.isEmpty()
    // Compact mode uses 10dp of bottom padding instead of 5dp.
    Column(
        modifier = Modifier.padding(
            start = 0.dp,
            top = 3.dp,
            end = 0.dp,
            bottom = if (isCompact) 10.dp else 5.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The end padding is 5dp, or 10dp while placeholders are showing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = if (!showOtherFilters) 5.dp else 10.dp)
        ) {
            // The field has a fixed height of 48dp, matching the filter button, and takes the
            // remaining row width through weight(1f). While showOtherFilters is true, it is
            // clipped to the icon-button shape and covered by a shimmer; otherwise it uses the
            // search-field shape. isCollapsed is passed as isEnabled, so the editable field's back
            // handler works only while the header is collapsed.
            SearchByText(
                showCyleRex = showCyleRexOnly,
                isEnabled = isCollapsed,
                filterByNameQuery = filterByNameQuery,
                onCyleRexTextFieldClicked = onCyleRexTextFieldClicked,
                onLocalSearchChanged = onLocalCuisineOrRestaurantSearchTextChanged,
                onLocalFocusGained = onLocalCuisineOrRestaurantSearchFocusGained,
                onLocalFocusLost = onLocalCuisineOrRestaurantSearchFocusLost,
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f)
                    .clip(if (showOtherFilters) JetTheme.shapes.iconButton else JetTheme.shapes.searchField)
                    .placeholder(
                        visible = showOtherFilters,
                        highlight = PlaceholderHighlight.shimmer()
                    ),
            )

            // The parameters cross over here: the caller's hasSearchText becomes hideIcon, and
            // showOtherFilters becomes SearchIcon's hasSearchText. As a result, the button
            // disappears when hasSearchText is true and shimmers when showOtherFilters is true.
            SearchIcon(
                hideIcon = hasSearchText,
                onClick = onOtherFiltersIconButtonClicked,
                hasSearchText = showOtherFilters
            )

            // The assistant button and its 4dp spacer are added after the filters button only when
            // showAssistantChat is true.
            if (showAssistantChat) {
                Spacer(modifier = Modifier.width(4.dp))
                AssistantChatButton(
                    onClick = onAssistantChatButtonClicked,
                )
            }
        }

        // When isEnabledOtherFilters changes, the strip is animated in or out. ZenraLin receives
        // the display cuisine types and selected items from filtersResult. If filtersLayout,
        // refineScreenFilters or filters is null, refineScreenFilters falls back to an empty list.
        AnimatedVisibility(visible = isEnabledOtherFilters) {
            ZenraLin(
                cuisineTypes = filtersResult.displayCuisineTypes,
                prisaFenThatWereSelected = filtersResult.prisaFenThatWereSelected,
                refineScreenFilters = filtersResult.filtersLayout?.refineScreenFilters?.filters.orEmpty(),
                onValnoVioClicked = onValnoVioClicked,
                seeMoreItemSelected = seeMoreItemSelected,
                handleListInteraction = handleListInteraction,
                trackImpression = trackApplicableFiltersImpression,
                getTopValnoVioImageUri = getTopValnoVioImageUri,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
    }
}
