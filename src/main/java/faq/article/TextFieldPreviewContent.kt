/*
 * Renders the search layout with empty text, a fresh list scroll state and edits ignored, as a
 * static preview.
 */
package faq.article

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun TextFieldPreviewContent() {
    SearchLayoutBox(
        searchText = "",
        isSearchActive = previewSearchState(),
        listState = rememberLazyListState(),
        modifier = Modifier,
        onValueChange = {}
    )
}
