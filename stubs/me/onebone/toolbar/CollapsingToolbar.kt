// Stands in for me.onebone:toolbar-compose (CollapsingToolbarScaffold), which the registry doesn't serve: only the members
// the stamp cards screen calls. The toolbar is as tall as its tallest child when expanded and its shortest when collapsed;
// scrolling the body up collapses it first, scrolling back down expands it once the body is at its top.
package me.onebone.toolbar

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.lerp
import kotlin.math.roundToInt

enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

class CollapsingToolbarState {
    private var height by mutableIntStateOf(Int.MAX_VALUE)
    internal var minHeight by mutableIntStateOf(0)
    internal var maxHeight by mutableIntStateOf(Int.MAX_VALUE)

    internal val currentHeight: Int get() = height.coerceIn(minHeight, maxHeight)

    /** 1 when expanded, 0 when collapsed. */
    val progress: Float
        get() = if (maxHeight == Int.MAX_VALUE || maxHeight <= minHeight) 1f
        else (currentHeight - minHeight).toFloat() / (maxHeight - minHeight)

    /** Changes the height by [delta] within its bounds; returns the part of [delta] used. */
    fun dispatchRawDelta(delta: Float): Float {
        val old = currentHeight
        height = (old + delta.roundToInt()).coerceIn(minHeight, maxHeight)
        return (height - old).toFloat()
    }

    suspend fun expand(duration: Int = 200) {
        if (maxHeight == Int.MAX_VALUE) return
        animate(currentHeight.toFloat(), maxHeight.toFloat(), animationSpec = tween(duration)) { value, _ -> height = value.roundToInt() }
    }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

private object Pin
private class Road(val whenCollapsed: Alignment, val whenExpanded: Alignment)
private class Parallax(val ratio: Float)

private class ToolbarChildData(val data: Any) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = data
}

interface CollapsingToolbarScope {
    fun Modifier.pin(): Modifier = then(ToolbarChildData(Pin))
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier = then(ToolbarChildData(Road(whenCollapsed, whenExpanded)))
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = then(ToolbarChildData(Parallax(ratio)))
}

private object ToolbarScope : CollapsingToolbarScope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable () -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0 || scrollStrategy == ScrollStrategy.EnterAlways) Offset(0f, toolbarState.dispatchRawDelta(available.y)) else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.dispatchRawDelta(available.y)) else Offset.Zero
        }
    }
    Column(modifier.nestedScroll(connection)) {
        Layout(content = { ToolbarScope.toolbar() }, modifier = toolbarModifier.clipToBounds()) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)) }
            toolbarState.minHeight = placeables.minOfOrNull { it.height } ?: 0
            toolbarState.maxHeight = placeables.maxOfOrNull { it.height } ?: 0
            val height = toolbarState.currentHeight
            val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
            val progress = toolbarState.progress
            layout(width, height) {
                placeables.forEachIndexed { i, placeable ->
                    val size = IntSize(placeable.width, placeable.height)
                    when (val data = measurables[i].parentData) {
                        is Road -> placeable.place(lerp(
                            data.whenCollapsed.align(size, IntSize(width, height), layoutDirection),
                            data.whenExpanded.align(size, IntSize(width, height), layoutDirection), progress))
                        is Parallax -> placeable.place(0, -((toolbarState.maxHeight - height) * data.ratio).roundToInt())
                        else -> placeable.place(0, 0)
                    }
                }
            }
        }
        Box(Modifier.weight(1f)) { body() }
    }
}
