/*
 * Shows a scrollable bottom sheet whose title row with a close button stays pinned above the
 * caller's list items. The header reads the same LazyListState that drives the LazyColumn. Once
 * the list is scrolled away from its start, the header gains a raised shadow, so content passing
 * under it looks separated.
 */
package orderdetails.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import com.privomex.pie.utils.applyShadows

/**
 * stickyHeader is an experimental foundation API, so this opt-in is needed for the header below to
 * compile.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BottomSheetWithTitle(
    title: String,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    // The background comes before the caller's modifier in the chain. Any padding the caller
    // passes therefore sits inside the coloured area rather than outside it.
    LazyColumn(
        modifier = Modifier
            .background(color = JetTheme.colors.background)
            .then(modifier),
        state = state
    ) {
        // A sticky header stays at the top of the viewport while the items added by content scroll
        // beneath it.
        stickyHeader {
            // canScrollBackward is false at the very top of the list and true after any scroll.
            // Reading it here recomposes the header whenever it changes, which toggles the shadow.
            val showBottomShadow = state.canScrollBackward
            val fillWidth = Modifier.fillMaxWidth()
            // The header's own opaque background, applied after the shadow, keeps items scrolling
            // underneath from showing through the title row.
            Box(
                modifier = fillWidth
                    .run {
                        // The shadow is only drawn depending on the list state
                        if (showBottomShadow) {
                            // The raised elevation is used only while content is scrolled under
                            // the header.
                            val elevation = JetTheme.elevations.raised
                            this.then(
                                fillWidth.applyShadows(elevation)
                            )
                        } else {
                            // Without a shadow, fillMaxWidth is applied again, which leaves the
                            // layout unchanged.
                            this.then(fillWidth)
                        }
                    }
                    .background(color = JetTheme.colors.background),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(JetTheme.spacings.extraLarge.size),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.testTag("orders_bottom_sheet_title"),
                        color = JetTheme.colors.content,
                        style = JetTheme.typography.title
                    )
                    // The close button is fixed at 24dp and only forwards taps to onCloseClicked.
                    // Hiding the sheet is left to the caller.
                    IconButton(
                        onClick = onCloseClicked,
                        modifier = Modifier
                            .size(24.dp)
                            .testTag("orders_bottom_sheet_close_button")
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
        // Caller items are emitted after the sticky header, so the header is always the first list
        // item.
        content()
    }
}
