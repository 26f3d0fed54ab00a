/*
 * A PagerState whose page count comes from a lambda held in Compose state, so pageCount is
 * evaluated on each read. The Saver stores the page, the offset fraction and the count as it stood
 * when saved. A restored state uses that fixed count.
 */
package ui.pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

internal class PagerStateWithPageCount(
    initialPage: Int,
    initialPageOffsetFraction: Float,
    updatedPageCount: () -> Int
) : PagerState(
    initialPage = initialPage,
    initialPageOffsetFraction = initialPageOffsetFraction
) {
    var pageCountState: MutableState<() -> Int> = mutableStateOf(updatedPageCount)
        private set

    override val pageCount: Int
        get() = pageCountState.value()

    companion object {

        // Restore reads by index in save order: 0 is the page, 1 is the offset fraction and 2 is
        // the count.
        val Saver: Saver<PagerStateWithPageCount, *> = listSaver(
            save = {
                listOf(
                    it.currentPage, it.currentPageOffsetFraction, it.pageCount
                )
            },
            restore = {
                PagerStateWithPageCount(
                    initialPage = it[0] as Int,
                    initialPageOffsetFraction = it[1] as Float,
                    updatedPageCount = { it[2] as Int }
                )
            }
        )
    }
}
