/*
 * Draws address suggestions as a lazy list of tappable rows, each with a pin icon and the
 * description. The same composables also draw a shimmering loading state. When isEnabled is true,
 * every icon and text gets a shimmer placeholder and the row's click is turned off. With the
 * default arguments, the list shows five copies of a sample address.
 */
package composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import icons.R
import address.search.AddressSuggestion
import address.search.AddressType
import address.search.SuggestionKind
import app.elevation.AppTheme
import java.util.Collections

/**
 * Serves as filler for the default list, so placeholder rows get text of a realistic length to
 * shimmer over.
 */
private val previewAddress =
    AddressSuggestion(
        "Example Ltd, 1 Sample Road, Sampleton",
        "id",
        "12345",
        AddressType.ADDRESS,
        SuggestionKind.DETAIL
    )

/**
 * The index is used only to build a per-row test tag. For example, index 3 gives
 * "TAG_SUGGESTION_ITEM_3".
 */
@Composable
private fun AddressSuggestionItem(
    address: AddressSuggestion,
    onClick: (AddressSuggestion) -> Unit,
    isEnabled: Boolean,
    index: Int,
    modifier: Modifier = Modifier
) {
    // The row is not clickable while isEnabled is true, so a placeholder row never calls
    // onClick with its address.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = !isEnabled,
                onClick = { onClick(address) })
            .padding(
                vertical = AppTheme.spacings.itemVertical.value,
                horizontal = AppTheme.spacings.horizontal.value
            )
            .testTag("TAG_SUGGESTION_ITEM_" + index),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon has a fixed 24dp size, so its placeholder block is always 24dp square.
        Icon(
            modifier = Modifier
                .placeholder(visible = isEnabled, highlight = PlaceholderHighlight.shimmer())
                .size(24.dp),
            painter = painterResource(R.drawable.ic_pie_location_location_pin),
            contentDescription = null,
            tint = AppTheme.colors.contentDefault
        )

        // The placeholder is applied after the start padding, so the shimmer covers only the text
        // and leaves the gap after the icon clear.
        Text(
            modifier = Modifier
                .padding(start = AppTheme.spacings.horizontal.value)
                .placeholder(visible = isEnabled, highlight = PlaceholderHighlight.shimmer()),
            style = AppTheme.typography.body,
            text = address.description,
            color = AppTheme.colors.contentDefault
        )
    }
}

/**
 * All parameters have defaults. Calling it with only isEnabled = true gives five shimmering sample
 * rows that ignore taps. Calling it with no arguments gives five tappable sample rows whose click
 * does nothing.
 */
@Composable
internal fun AddressSuggestionsList(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    list: List<AddressSuggestion> = Collections.nCopies(5, previewAddress),
    onSuggestionClick: (AddressSuggestion) -> Unit = {}
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Each item receives the shared isEnabled and click callback, so all rows are in the same
        // state at once.
        itemsIndexed(list) { index, item ->
            AddressSuggestionItem(
                address = item,
                onClick = onSuggestionClick,
                isEnabled = isEnabled,
                index
            )
        }
        // Trailing space below the last suggestion
        item { Spacer(modifier = Modifier.height(24.dp)) }
    }
}
