/*
 * Compose modifier helpers for a loading state read from the falseState composition local, plus
 * scroll locking and grid padding. clickable and displayInLoadingSkeleton both read
 * falseState.current inside composed, so one provider higher in the tree disables clicks and shows
 * the shimmer placeholder at once.
 */
package app.tellenia.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import app.elevation.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder

/**
 * Uses composed so the composition local is read at the element's own place in the tree; clicks
 * stay enabled when no value is provided.
 */
fun Modifier.clickable(label: String? = null, onClick: () -> Unit): Modifier = composed {
    val isLoading = falseState.current
    clickable(
        onClickLabel = label,
        onClick = { onClick() },
        enabled = !isLoading
    )
}

fun Modifier.lockScroll(lockHorizontal: Boolean = false, lockVertical: Boolean = false): Modifier {
    return nestedScroll(object : NestedScrollConnection {
        // A returned offset is consumed before children scroll: a horizontal lock takes the x part
        // so children see only vertical motion, and with no lock nothing is taken.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
            lockHorizontal && lockVertical -> available
            lockHorizontal -> available.copy(y = 0f)
            lockVertical -> available.copy(x = 0f)
            else -> Offset.Zero
        }

        // Applies the same rule to flings so a locked axis cannot move by momentum either.
        override suspend fun onPreFling(available: Velocity): Velocity = when {
            lockHorizontal && lockVertical -> available
            lockHorizontal -> available.copy(y = 0f)
            lockVertical -> available.copy(x = 0f)
            else -> Velocity.Zero
        }
    })
}

fun Modifier.displayInLoadingSkeleton(shape: @Composable () -> Shape = { AppTheme.shapes.medium }): Modifier = composed {
    placeholder(
        visible = falseState.current,
        color = AppTheme.colors.skeleton,
        shape = shape(),
        highlight = PlaceholderHighlight.shimmer()
    )
}

// True while content is shown as a loading skeleton: disables clicks and shows the placeholder.
val falseState = staticCompositionLocalOf { false }

/**
 * Adds a spanning item to the end of a lazy grid so that the last row is filled.
 *
 * @param itemCount Number of items already in the grid
 * @param columnCount Number of columns in the grid
 */
fun LazyGridScope.addPaddingItems(itemCount: Int, columnCount: Int) {
    // Counts the empty cells in the last row: 7 items in 3 columns gives (3 - 1) % 3 = 2, while a
    // full row gives 3 % 3 = 0, so nothing is added.
    val paddingItems = (columnCount - itemCount % columnCount) % columnCount
    if (paddingItems != 0) {
        item(span = { GridItemSpan(paddingItems) }) {}
    }
}
