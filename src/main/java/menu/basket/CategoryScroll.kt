/*
 * Links a menu's flat row list to its categories: finds where each category header sits, works out
 * which category the top visible row belongs to, and builds the scrollers that move the list. Ids
 * that are not found fall back to position 0 rather than -1.
 */
package menu.basket

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import app.basket.DisplayMenu
import menu.adapter.MenuRow
import kotlin.math.abs

/**
 * Yields one position per category row, in list order; a row with a repeated id maps to the first
 * row carrying that id.
 */
fun collectCategoryPositions(itemsList: List<MenuRow>): List<Int> {
    return itemsList.filterIsInstance<MenuRow.CategoryRow>()
        .map { row -> indexOfItem(itemsList, row.category.id) }
}

fun indexOfCategory(menu: DisplayMenu?, id: String): Int =
    menu?.categories?.indexOfFirst { it.id == id }?.takeIf { it != -1 } ?: 0

fun indexOfItem(itemsList: List<MenuRow>, id: String): Int {
    return itemsList.indexOfFirst { menuRow ->
        if (menuRow is MenuRow.CategoryRow) menuRow.category.id == id
        else id == "highlights" && menuRow is MenuRow.DishShowcaseRow
    }.takeIf { it != -1 } ?: 0
}

fun currentCategoryId(
    categoriesPositionsList: List<Int>,
    topVisiblePosition: Int,
    displayMenuItem: DisplayMenu?
): String {
    var categoryIndex = 0
    // Assumes ascending positions and keeps the last category whose header is at or above the top
    // row, e.g. positions [0, 5, 12] with top row 7 give index 1.
    for ((index, i) in categoriesPositionsList.withIndex()) {
        if (topVisiblePosition >= i) {
            categoryIndex = index
        } else {
            break
        }
    }
    // A null menu or null categories give an empty string.
    return displayMenuItem?.categories?.get(categoryIndex)?.id ?: ""
}

fun createSmoothScroller(position: Int, context: Context, speed: Float): LinearSmoothScroller =
    object : LinearSmoothScroller(context) {
        // The value is time per pixel divided by screen density, so a larger speed argument makes
        // the scroll slower, not faster.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = speed / displayMetrics.densityDpi
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }.apply { targetPosition = position }


fun scrollTowards(firstVisible: Int, position: Int, scrollTo: (Int) -> Unit) {
    // Jumps only when more than 10 rows away, landing 10 rows short on the side it comes from so a
    // smooth scroll can finish, e.g. first 50 and target 5 jump to 15.
    abs(firstVisible - position).takeIf { it > 10 }
        ?.run {
            val scrollPosition = if (firstVisible > position) position + CHUNK_SCROLLS else position - CHUNK_SCROLLS
            scrollTo(scrollPosition)
        }
}

private const val CHUNK_SCROLLS = 10
