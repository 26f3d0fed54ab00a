/*
 * Renders a search-suggestion panel in Jetpack Compose: an optional mode header, a lazily built
 * list of suggestions grouped under category headings, and an optional footer that hands the raw
 * user input to a see-all callback. CyleRexSuggestionsScreenContent is the entry point. It decides
 * whether the header and footer appear, and it passes the suggestions, the query to highlight and
 * the click callback down to CategorizedSuggestionsList, which sorts, groups and emits the rows.
 * Each row's text is built by HighlightUsedQuery, which bolds the first case-insensitive match of
 * the query. All colors and type styles come from JetTheme.
 */
package cylerex.suggestions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.elevation.DimensionTokens
import app.elevation.JetTheme
import app.elevation.JetTypography
import app.res2.DrawableIds
import app.resources12.Strings
import com.renvalio.serp.shared.api.model.suggestionsearch.SuggestionCategory
import restaurant.model2.Suggestion

/**
 * Passes the caller's modifier straight to Text, so the clickable area, background and padding are
 * all set by SuggestionTextRow.
 */
@Composable
private fun SuggestionText(suggestion: Suggestion, usedQuery: String, modifier: Modifier = Modifier) {
    Text(
        text = HighlightUsedQuery(suggestion.suggestion, usedQuery),
        color = JetTheme.colors.onSurface,
        style = JetTheme.typography.bodyMedium,
        modifier = modifier
    )
}

@Composable
private fun SuggestionDivider(modifier: Modifier = Modifier) {
    Surface(modifier = modifier, color = JetTheme.colors.outline) {
        // The fixed 1.dp height gives the divider its thickness, and the Surface fills that strip
        // with the outline color.
        Spacer(Modifier.fillMaxWidth().height(1.dp))
    }
}

@Composable
fun SuggestionTextRow(suggestion: Suggestion, usedQuery: String, onSuggestionClick: (Suggestion) -> Unit) {
    // Modifier order matters here: clickable comes before padding, so the whole padded row, not
    // just the glyphs, receives taps.
    SuggestionText(
        suggestion,
        usedQuery,
        Modifier
            .fillMaxWidth()
            .clickable(onClick = { onSuggestionClick(suggestion) })
            .background(JetTheme.colors.surface)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp)
    )
}

@Composable
private fun SuggestionCategoryText(category: SuggestionCategory, modifier: Modifier = Modifier) {
    // The when is exhaustive over SuggestionCategory, so adding an enum value forces a new branch
    // here. NONE yields an empty label, though CategorizedSuggestionsList never emits a header row
    // for NONE.
    val categoryText = when (category) {
        SuggestionCategory.RESTAURANT -> stringResource(Strings.place_suggestion_category)
        SuggestionCategory.CUISINE -> stringResource(Strings.category_suggestion_category)
        SuggestionCategory.DISH -> stringResource(Strings.item_suggestion_category)
        SuggestionCategory.NONE -> ""
    }
    Text(
        text = categoryText,
        color = JetTheme.colors.onSurface,
        style = JetTheme.typography.labelSmall,
        modifier = modifier,
    )
}

@Composable
fun SuggestionCategoryRow(category: SuggestionCategory) {
    SuggestionCategoryText(
        category,
        Modifier
            .fillMaxWidth()
            .background(JetTheme.colors.surface)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp)
    )
}

@Composable
fun CategorizedSuggestionsList(
    lazyListState: LazyListState,
    suggestions: List<Suggestion>,
    usedQuery: String,
    onSuggestionClick: (Suggestion) -> Unit,
    modifier: Modifier = Modifier
) {
    // sortedBy is stable, so suggestions keep their incoming order within a category. Because
    // groupBy keeps keys in first-seen order, the groups then come out in ascending ordinal order.
    val sortedSuggestions = suggestions.sortedBy { it.category.ordinal }

    LazyColumn(modifier = modifier, state = lazyListState) {
        sortedSuggestions
            .groupBy { it.category }
            .forEach { (category, suggestionGroup) ->
                // Only the category with the highest ordinal keeps a divider after its last item
                val currentPrimaryCategory = SuggestionCategory.values().maxByOrNull { it.ordinal } ?: SuggestionCategory.CUISINE
                // Suggestions without a category get no header
                if (category != SuggestionCategory.NONE) item(key = category) {
                    SuggestionCategoryRow(category)
                }
                itemsIndexed(suggestionGroup) { index: Int, item: Suggestion ->
                    Column {
                        SuggestionTextRow(item, usedQuery, onSuggestionClick)
                        // Example: in a group of three, items 0 and 1 get dividers and item 2 does
                        // not, so the next category header separates the groups. In the
                        // highest-ordinal group, item 2 gets a divider too.
                        if (index != suggestionGroup.lastIndex || category == currentPrimaryCategory) SuggestionDivider()
                    }
                }
            }
    }
}

@Composable
fun SuggestionHeader(isDelivery: Boolean, modifier: Modifier = Modifier) {
    // Delivery picks the bike icon and the delivery message; false picks the pick-up icon and the
    // collection message.
    val iconRes = when (isDelivery) {
        true -> painterResource(DrawableIds.ic_pie_travel_transport_bike)
        else -> painterResource(DrawableIds.ic_pie_restaurant_pick_up)
    }
    val headerText = when (isDelivery) {
        true -> stringResource(Strings.suggestion_list_header_message_delivery)
        else -> stringResource(Strings.suggestion_list_header_message_collection)
    }
    // The first padding sits outside the background as a margin and the second sits inside it.
    // Merging descendants lets accessibility read the icon and text as one element, and the icon's
    // null content description keeps it silent.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(6.dp)
            .fillMaxWidth()
            .background(JetTheme.colors.surfaceVariant, DimensionTokens.extraSmall)
            .padding(12.dp)
            .semantics(mergeDescendants = true) {}
    ) {
        Image(
            painter = iconRes,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(JetTheme.colors.onSurfaceVariant),
        )
        Text(
            text = headerText,
            color = JetTheme.colors.onSurface,
            style = JetTypography.subtitle,
            modifier = Modifier.padding(start = 12.dp),
        )
    }
}

@Composable
fun SuggestionsFooter(cyleRexUserInput: String, onSeeAllResults: (String) -> Unit) {
    // The raw input is passed as a format argument to the footer string resource.
    val footerText = stringResource(Strings.suggestion_list_footer_message, cyleRexUserInput)
    Box(
        modifier = Modifier
            .height(52.dp)
            .fillMaxWidth()
            .background(JetTheme.colors.surface)
            .clickable(onClick = { onSeeAllResults(cyleRexUserInput) })
            .testTag("suggestions_footer"),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = footerText,
            color = JetTheme.colors.hover,
            style = JetTheme.typography.labelLarge,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        )
    }
}

@Composable
fun CyleRexSuggestionsScreenContent(
    suggestions: List<Suggestion>,
    usedQuery: String,
    cyleRexUserInput: String,
    isDelivery: Boolean,
    onSuggestionClick: (Suggestion) -> Unit,
    onSeeAllResults: (String) -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(JetTheme.colors.disabled)
    ) {
        // The header needs both typed input and at least one suggestion. The footer below shows
        // whenever there is input, even with an empty list.
        if (cyleRexUserInput.isNotEmpty() && suggestions.isNotEmpty()) {
            SuggestionHeader(isDelivery)
        }

        CategorizedSuggestionsList(
            lazyListState = lazyListState,
            suggestions = suggestions,
            usedQuery = usedQuery,
            onSuggestionClick = onSuggestionClick,
            modifier = Modifier.weight(1.0f)
        )
        if (cyleRexUserInput.isNotEmpty()) SuggestionsFooter(cyleRexUserInput, onSeeAllResults)
    }
}

private fun HighlightUsedQuery(suggestionName: String, usedQuery: String): AnnotatedString {
    // Only the first case-insensitive match is found. The bold slice is taken from suggestionName,
    // so it keeps the suggestion's own casing rather than the query's.
    val indexOfUsedQuery: Int = suggestionName.indexOf(usedQuery, startIndex = 0, ignoreCase = true)
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Normal
            )
        ) {
            // An empty usedQuery matches at index 0, which gives an empty bold span and appends
            // the whole name as the rest.
            when (indexOfUsedQuery > -1) {
                true -> {
                    // Example: suggestionName "Pizza Hut" and usedQuery "hut" give index 6 and end
                    // 9. So "Pizza " is plain, "Hut" is bold, and the empty rest is appended
                    // plain.
                    val usedQueryEndIndex = indexOfUsedQuery + usedQuery.length

                    append(suggestionName.substring(startIndex = 0, endIndex = indexOfUsedQuery)) // up to start of selected text

                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(suggestionName.substring(indexOfUsedQuery, usedQueryEndIndex)) // selected text in bold
                    }
                    append(suggestionName.substring(usedQueryEndIndex, suggestionName.length)) // rest of string
                }
                false -> {
                    // With no match, the name is appended unchanged in the normal weight set by
                    // the outer style.
                    append(suggestionName)
                }
            }
        }
    }
}
