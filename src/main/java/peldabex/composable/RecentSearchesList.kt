/*
 * Renders the recent-searches section of a lazy list: one header row with an optional edit/done
 * toggle, then one row per recent search. The entry point is recentSearchesList. It works out
 * whether the toggle shows and which rows are selected, deletable or highlighted, then passes
 * those flags to RecentSearchItem. Each row shows a main line from formatRecentSearchText above a
 * postcode/city line. Taps on a row or its trash icon report the row's index and search to the
 * caller's callbacks.
 */
package peldabex.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.address3.AddressStringFormatter
import app.address3.PostcodeCityStateFormat
import app.elevation.AppTheme
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import app.res2.DrawableIds
import resources.StringRes
import config.CountryCode

/**
 * The title takes all remaining width, which pushes the toggle to the end of the row. The toggle
 * reads "done" while isDone is true and "edit" otherwise. It is not drawn when showEdit is false.
 */
@Composable
private fun RecentSearchHeader(isDone: Boolean, onEditClick: () -> Unit, showEdit: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(listHeaderPadding())
            .padding(
                bottom = AppTheme.spacings.large.size,
                top = AppTheme.spacings.small.size,
            ),
    ) {
        ListHeader(
            stringResource(StringRes.one_address_autocomplete_recent_addresses_list_header),
            Modifier
                .weight(1f)
                .testTag(
                    "TAG_RECENT_SEARCHES_HEADER",
                ),
        )
        if (showEdit) {
            Text(
                text = if (isDone) stringResource(StringRes.one_address_autocomplete_done) else stringResource(StringRes.one_address_autocomplete_edit),
                modifier = Modifier
                    .clickable { onEditClick() },
                style = AppTheme.typography.caption,
                color = AppTheme.colors.contentSecondary,
            )
        }
    }
}

@Composable
private fun RecentSearchItem(
    recentSearch: RecentSearch,
    onRecentSearchItemSelected: (Pair<Int, RecentSearch>) -> Unit,
    onDeleteRecentSearchItemSelected: (Pair<Int, RecentSearch>) -> Unit,
    index: Int,
    isSelected: Boolean,
    isDeletable: Boolean,
    isHighlighted: Boolean,
    countryCode: CountryCode,
    modifier: Modifier = Modifier,
) {
    // The search's own country wins; the list's country is the fallback
    val recentSearchItemCountryCode = CountryCode.fromCode(recentSearch.tenant) ?: countryCode
    // This is empty for UNKNOWN and POSTCODE searches, and the column below then lets the
    // postcode/city line stand in as the main line.
    val recentSearchText = formatRecentSearchText(recentSearchItemCountryCode, recentSearch)

    // The secondary line uses the same resolved country as the main line, so both follow the
    // search's own country when it has one.
    val address = PostcodeCityStateFormat(
        recentSearchItemCountryCode,
        recentSearch.postcode,
        recentSearch.city,
    ).get()
    Row(
        modifier = modifier
            .clickable {
                // The index is the position in recentSearches, not in the lazy list; the header
                // item is not counted.
                onRecentSearchItemSelected.invoke(index to recentSearch)
            }
            .padding(
                horizontal = AppTheme.spacings.medium.size,
                vertical = AppTheme.spacings.small.size,
            )
            .testTag(
                "TAG_RECENT_SEARCH_ITEM_$index",
            ),
    ) {
        Row(modifier = Modifier.weight(1f)) {
            val defaultColor = AppTheme.colors.contentDefault
            Icon(
                painter = if (isSelected) {
                    painterResource(DrawableIds.ic_pie_location_location_pin_filled)
                } else {
                    painterResource(DrawableIds.ic_pie_location_location_pin)
                },
                contentDescription = stringResource(StringRes.one_address_autocomplete_recent_search_cd),
                modifier = Modifier
                    .size(24.dp),
                tint = if (isSelected) AppTheme.colors.contentSelected else defaultColor,
            )
            Column(modifier = Modifier.padding(start = AppTheme.spacings.medium.size)) {
                // Highlighting needs all three flags. As recentSearchesList passes them, this
                // means: the first row, selection on, done mode on, and the edit toggle visible.
                val isHighlightedItem = isSelected && isDeletable && isHighlighted
                val selectedStyle = AppTheme.typography.bodyStrong
                val highlightColor = AppTheme.colors.contentHighlight
                // With no main text, the address is drawn alone in the primary style. Otherwise
                // the main text comes first and the address follows as a caption, in the secondary
                // color unless highlighted.
                when (recentSearchText.isEmpty()) {
                    true ->
                        Text(
                            style = if (!isSelected) {
                                AppTheme.typography.body
                            } else {
                                selectedStyle
                            },
                            text = address,
                            color = if (isHighlightedItem) highlightColor else defaultColor,
                        )
                    false -> {
                        Text(
                            style = if (!isSelected) {
                                AppTheme.typography.body
                            } else {
                                selectedStyle
                            },
                            text = recentSearchText,
                            color = if (isHighlightedItem) highlightColor else defaultColor,
                        )
                        Text(
                            style = AppTheme.typography.caption,
                            text = address,
                            color = when {
                                isHighlightedItem -> highlightColor
                                else -> AppTheme.colors.contentSecondary
                            },
                        )
                    }
                }
            }
        }
        // The selected row never gets a trash icon, so it cannot be deleted from here. The icon
        // has its own clickable, so it sends the delete callback rather than the row's select
        // callback.
        if (!isSelected && isDeletable) {
            Icon(
                painter = painterResource(
                    DrawableIds.ic_pie_functionality_trash,
                ),
                contentDescription = stringResource(StringRes.one_address_autocomplete_recent_search_delete_cd),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp)
                    .clickable {
                        onDeleteRecentSearchItemSelected.invoke(index to recentSearch)
                    },
                tint = AppTheme.colors.iconDelete,
            )
        }
    }
}

/**
 * SAVED_ADDRESS drops empty lines and joins the rest with ", ", so "Flat 2", "", "High St" becomes
 * "Flat 2, High St". GOOGLE_PLACES builds the text from street and number for the given country.
 * Because the when is an expression with no else branch, any new AddressType value must be given a
 * branch here.
 */
private fun formatRecentSearchText(recentSearchCountryCode: CountryCode, recentSearch: RecentSearch): String {
    return when (recentSearch.addressType) {
        AddressType.SAVED_ADDRESS ->
            listOf(recentSearch.addressLine1, recentSearch.addressLine2, recentSearch.addressLine3)
                .filter { it.isNotEmpty() }
                .joinToString(", ")
        AddressType.GOOGLE_PLACES ->
            AddressStringFormatter(
                recentSearchCountryCode,
                recentSearch.street,
                recentSearch.streetNumberOrBuilding,
            ).get()
        AddressType.UNKNOWN -> ""
        AddressType.POSTCODE -> ""
    }
}

/**
 * Adds exactly one header item and then one item per recent search. An empty list therefore still
 * shows the header.
 */
internal fun LazyListScope.recentSearchesList(
    recentSearches: List<RecentSearch>,
    onRecentSearchItemSelected: (Pair<Int, RecentSearch>) -> Unit,
    onDeleteRecentSearchItemSelected: (Pair<Int, RecentSearch>) -> Unit,
    onEditRecentSearchClicked: () -> Unit,
    isSelected: Boolean,
    isDone: Boolean,
    countryCode: CountryCode,
) {
    // Example: one search with isSelected true hides the toggle, since its only row could not be
    // deleted anyway. One search unselected, or three searches selected, shows it.
    val isEditVisible = recentSearches.size > 1 || !isSelected
    item { RecentSearchHeader(isDone, onEditRecentSearchClicked, isEditVisible) }
    // Only the first row can appear selected, and only when isSelected is true. Trash icons appear
    // while isDone is true, the same state in which the header reads "done".
    itemsIndexed(recentSearches) { index, recentSearch ->
        RecentSearchItem(
            recentSearch = recentSearch,
            onRecentSearchItemSelected = onRecentSearchItemSelected,
            onDeleteRecentSearchItemSelected = onDeleteRecentSearchItemSelected,
            index = index,
            isSelected = (isSelected && index == 0),
            isDeletable = isDone,
            isHighlighted = isEditVisible,
            countryCode = countryCode,
        )
    }
}
