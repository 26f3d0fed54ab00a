/*
 * Reacts to taps in a menu list shown inside an anchored bottom sheet by deciding whether to
 * scroll the next group of choices into view. onItemClicked runs a chain of checks, and any of
 * them can stop the scroll; it may then collapse an expanded sheet and hand over to
 * scrollToNearestHeader. That method finds the header after the tap. When the estimated group
 * height fits the list, it snaps the group's end to the bottom; otherwise it snaps the header to
 * the top. The two SnapScroller instances are reused across taps, and the list height and gap
 * sizes are read once, on first use.
 */
package app.icontext

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.basket.MenuListItem
import app.basket.MenuListItem.ModifierHeader
import app.basket.MenuListItem.VariationHeader
import app.res2.DimenResources
import com.renvalio.widgets.AnchorBottomSheetBehavior

internal class ListSheetScroller(
    private val recyclerView: RecyclerView,
    private val coordinatorLayout: CoordinatorLayout,
    private val behaviour: AnchorBottomSheetBehavior<*>,
    private val context: Context,
) {

    private val startScroller = SnapScroller(context, LinearSmoothScroller.SNAP_TO_START)
    private val endScroller = SnapScroller(context, LinearSmoothScroller.SNAP_TO_END)
    private val layoutManager: LinearLayoutManager =
        recyclerView.layoutManager as LinearLayoutManager

    /**
     * Reads measuredHeight only on first access and keeps that value afterward.
     */
    private val recyclerHeightLazy = lazy { recyclerView.measuredHeight }
    private val largeGapLazy = lazy { context.resources.getDimensionPixelSize(DimenResources.grid_64) }
    private val mediumGapLazy = lazy { context.resources.getDimensionPixelSize(DimenResources.grid_48) }

    private val largeGap by largeGapLazy
    private val mediumGap by mediumGapLazy
    private val recyclerHeight by recyclerHeightLazy

    /**
     * Delay in milliseconds before a queued smooth scroll starts.
     */
    private var scrollDelay = 100L

    /**
     * Posts the collapse 100 ms later rather than setting it at once; nothing is posted when the
     * sheet is already in state 4.
     */
    private fun collapseSheetLater() {
        val state = behaviour.state
        // 4 is the collapsed sheet state
        if (state != 4) {
            coordinatorLayout.postDelayed({
                behaviour.state = 4
            }, 100L)
        }
    }

    /**
     * Scans forward from positionClicked, inclusive, and returns the first ModifierHeader or
     * VariationHeader index, or -1 if none remains; e.g. with headers at 2 and 6, a tap at 3 gives
     * 6.
     */
    private fun findNextHeader(positionClicked: Int, dataSet: List<MenuListItem>): Int {
        for (i in positionClicked until dataSet.size) {
            if (dataSet[i] is ModifierHeader || dataSet[i] is VariationHeader) {
                return i
            }
        }
        return -1
    }

    /**
     * Estimates a group's height as one large gap for the header plus one medium gap per further
     * row; e.g. if largeGap is 160 px and mediumGap is 120 px, 4 rows need 160 + 3 × 120 = 520 px,
     * which must be below the list height.
     */
    private fun fitsInGroup(itemsInGroup: Int): Boolean {
        val heightRequired = largeGap + ((itemsInGroup - 1) * mediumGap)
        return heightRequired < recyclerHeight
    }

    /**
     * True only when both positions fall inside the bounds returned by i2() and n2().
     */
    private fun isGroupVisible(headerPosition: Int, lastItemInGroupPosition: Int): Boolean {
        val firstVisible = layoutManager.i2()
        val lastVisible = layoutManager.n2()
        return headerPosition >= firstVisible && lastItemInGroupPosition <= lastVisible
    }

    private fun isNothingVisible() =
        layoutManager.i2() == RecyclerView.NO_POSITION
            && layoutManager.n2() == RecyclerView.NO_POSITION

    /**
     * Does nothing unless scroller.f() returns NO_POSITION; otherwise it sets the target with p()
     * and starts the smooth scroll after scrollDelay.
     */
    private fun startScroll(targetPosition: Int, scroller : SnapScroller) {
        if (scroller.f() == RecyclerView.NO_POSITION) {
            scroller.p(targetPosition)
            recyclerView.postOnAnimationDelayed({
                layoutManager.startSmoothScroll(scroller)
            }, scrollDelay)
        }
    }

    /**
     * Walks backward from the tapped row, inclusive, to the nearest header of either type and
     * returns true when that header is not complete; with no header above, it returns false.
     */
    private fun needsCollapse(positionClicked: Int, dataSet: List<MenuListItem>): Boolean {
        for (i in positionClicked downTo 0) {
            val item = dataSet[i]

            if (item is VariationHeader) {
                return !item.isComplete
            }

            if (item is ModifierHeader) {
                return !item.isComplete
            }
        }
        return false
    }

    /**
     * Walks backward to the nearest header: a VariationHeader gives false, a ModifierHeader gives
     * true only when its minChoices is 0, and no header gives false.
     */
    private fun isFirstGroupItem(positionClicked: Int, dataSet: List<MenuListItem>): Boolean {
        for (i in positionClicked downTo 0) {
            val item = dataSet[i]

            if (item is VariationHeader) {
                return false
            }

            if (item is ModifierHeader) {
                return item.minChoices == 0
            }
        }
        return false
    }

    private fun isSheetExpanded(): Boolean {
        val state = behaviour.state
        // 3 is the expanded sheet state
        return state == 3
    }

    private fun scrollToNearestHeader(positionClicked: Int, dataSet: List<MenuListItem>) {
        val headerPosition = findNextHeader(positionClicked, dataSet)
        // No header follows the tap, so the last row is snapped to the bottom.
        if (headerPosition == -1) {
            val lastIndex = dataSet.size - 1
            startScroll(lastIndex, endScroller)
            return
        }

        // Searching from headerPosition + 1 finds the following header, which marks where this
        // group ends; -1 means the group runs to the end of the list.
        val lastItemInGroupPosition = findNextHeader(headerPosition + 1, dataSet)
        if (lastItemInGroupPosition == -1) {
            // The final group holds dataSet.size - headerPosition rows, header included.
            if (fitsInGroup(dataSet.size - headerPosition)) {
                startScroll(dataSet.size - 1, endScroller)
            } else {
                startScroll(headerPosition, startScroller)
            }
        } else {
            // Counts the header and its items; e.g. headers at 5 and 9 give 4 rows, positions 5 to
            // 8.
            val fitsInGroup = fitsInGroup(lastItemInGroupPosition - headerPosition)
            if (fitsInGroup) {
                if (!isGroupVisible(headerPosition, lastItemInGroupPosition)) {
                    // Targets the row just before the next header, so the group's last item lands
                    // at the bottom; a group already in view is left alone.
                    startScroll(lastItemInGroupPosition - 1, endScroller)
                }
            } else {
                startScroll(headerPosition, startScroller)
            }
        }
    }

    /**
     * positionClicked should index into dataSet. Any early return below means no collapse and no
     * scroll.
     */
    fun onItemClicked(positionClicked: Int, dataSet: List<MenuListItem>) {
        if (positionClicked == RecyclerView.NO_POSITION) return

        if (isNothingVisible()) {
            return
        }

        if (needsCollapse(positionClicked, dataSet)) {
            return
        }

        if (isFirstGroupItem(positionClicked, dataSet)) {
            return
        }

        // An expanded sheet is collapsed 100 ms later, and the scroll is still queued after it.
        if (isSheetExpanded()) {
            collapseSheetLater()
            scrollDelay = 100
        }

        scrollToNearestHeader(positionClicked, dataSet)
    }
}
