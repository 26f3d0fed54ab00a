package gridspacing

import androidx.recyclerview.widget.RecyclerView

/**
 * Makes [decoration] the list's only item decoration, so switching layouts replaces the old
 * spacing instead of stacking on it.
 */
fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration) {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decoration)
}
