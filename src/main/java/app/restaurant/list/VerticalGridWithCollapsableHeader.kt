/*
 * Stacks a header above a lazy grid in one custom layout and slides the header up and fades it as
 * the grid scrolls down, then brings it back on scroll up. Each measure pass compares the grid's
 * first visible item and scroll offset with saved values to get the latest scroll step.
 */
package app.restaurant.list

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The grid lambda must attach the LazyGridState it is given, because scroll position is read only
 * from state.
 */
@Composable
internal fun VerticalGridWithCollapsableHeader(
    header: @Composable () -> Unit,
    grid: @Composable (LazyGridState) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState()
) {
    // These are saveable Compose state, reassigned inside the measure pass and kept across
    // recompositions and configuration changes.
    var offset by rememberSaveable { mutableStateOf(0) }
    var previousOffset by rememberSaveable { mutableStateOf(0) }
    var previousIndex by rememberSaveable { mutableStateOf(0) }
    Layout(
        content = {
            header()
            grid(state)
        },
        modifier = modifier,
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val headerConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // Measurables are read by position, so header and grid must each emit exactly one
                // layout child.
                val headerPlaceable = measurables[0].measure(headerConstraints)
                // When the first visible item changes, the saved offset no longer applies. Moving
                // forward, the new item is counted from 0. Moving back, the step is taken as zero.
                if (previousIndex != state.firstVisibleItemIndex) {
                    previousOffset = if (state.firstVisibleItemIndex > previousIndex) {
                        0
                    } else {
                        state.firstVisibleItemScrollOffset
                    }
                    previousIndex = state.firstVisibleItemIndex
                }
                // Example: with header height 100, offset 0, previousOffset 0 and scroll offset
                // 30, offset becomes min(0 + 15, 100) = 15. A later scroll offset of 10 gives
                // max(15 - 10, 0) = 5.
                offset = when {
                    state.firstVisibleItemScrollOffset >= previousOffset -> {
                        minOf(
                            offset + roundedHalfOffset(state.firstVisibleItemScrollOffset - previousOffset),
                            headerPlaceable.height
                        )
                    }

                    else -> maxOf(
                        offset - roundedHalfOffset(previousOffset - state.firstVisibleItemScrollOffset),
                        0
                    )
                }
                previousOffset = state.firstVisibleItemScrollOffset
                // At the very top of the grid the header is forced fully open, which clears any
                // leftover from rounding or item changes.
                if (state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0) {
                    offset = 0
                    previousOffset = 0
                    previousIndex = 0
                }
                // The grid gets the height left below the header's visible part, for example 800 -
                // (100 - 15) = 715.
                val gridConstraints = constraints.copy(
                    minWidth = 0,
                    minHeight = 0,
                    maxHeight = constraints.maxHeight - (headerPlaceable.height - offset)
                )
                val gridPlaceable = measurables[1].measure(gridConstraints)
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    // Alpha falls linearly with offset: at offset 15 of 100 it is 0.85, and it
                    // reaches 0 when the header is fully hidden.
                    headerPlaceable.placeRelativeWithLayer(
                        0,
                        -offset,
                        layerBlock = {
                            alpha = 1f - offset.toFloat() / headerPlaceable.height
                        }
                    )
                    // The grid sits right under the header's visible bottom edge.
                    gridPlaceable.placeRelative(
                        0,
                        -offset + headerPlaceable.height
                    )
                }
            }
        }
    )
}

// The header collapses at half the grid's scroll speed.
private fun roundedHalfOffset(offset: Int) = (offset * 0.5).roundToInt()
