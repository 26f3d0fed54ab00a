package app.recyclerview.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The single active [RecyclerView.ItemDecoration] of this [RecyclerView].
 *
 * Reading returns the first item decoration, or null if this [RecyclerView] has no item decorations.
 * Setting removes all existing item decorations and then adds the given one, unless it is null.
 */
var RecyclerView.decoration: RecyclerView.ItemDecoration?
    get() = if (itemDecorationCount > 0) getItemDecorationAt(0) else null
    set(value) {
        // Re-reads the first decoration each pass, so the loop ends only when none are left;
        // setting null just clears them all.
        while (decoration != null) {
            removeItemDecorationAt(0)
        }
        if (value != null) {
            addItemDecoration(value)
        }
    }

/**
 * Creates a [GridLayoutManager] for this [RecyclerView] with a pre-configured span size lookup
 * which calculates the span for each item dynamically based on the following parameters:
 *
 * @param columnCount The number of columns in the grid
 * @param defaultSpanCount The default number of columns that an item occupies in the grid
 * @param defaultSpanCountCondition An optional lambda to dynamically decide whether or not the
 * [defaultSpanCount] should be used based on some condition e.g. a specific state
 * @param columnSpanByViewType An optional lambda to obtain the column span that
 * specific view types occupy in the grid; returning null falls back to [defaultSpanCount]
 */
inline fun RecyclerView.createGridLayoutManager(
    columnCount: Int,
    defaultSpanCount: Int = 1,
    crossinline defaultSpanCountCondition: RecyclerView.Adapter<*>?.() -> Boolean = { false },
    crossinline columnSpanByViewType: (viewType: Int, spanCount: Int) -> Int? = { _, _ -> null }
): GridLayoutManager {
    val manager = GridLayoutManager(context, columnCount).also { gridLayoutManager ->
        layoutManager = gridLayoutManager

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup reads adapter on every call, so swapping adapters later needs no new
            // lookup.
            override fun getSpanSize(position: Int): Int =
                adapter?.let {
                    // Returning null when the condition holds sends the position to the
                    // defaultSpanCount fallback below.
                    val forceDefaultSpan = defaultSpanCountCondition(adapter)
                    if (forceDefaultSpan) {
                        null
                    } else {
                        val viewType = it.getItemViewType(position)
                        // A null from the lambda also falls through to defaultSpanCount, as does a
                        // missing adapter.
                        columnSpanByViewType(viewType, gridLayoutManager.spanCount)
                    }
                } ?: defaultSpanCount
        }
    }
    return manager
}
