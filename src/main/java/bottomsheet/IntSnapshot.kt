package bottomsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

/**
 * The sheet's swipe state and its content's scroll state as of the latest composition of the
 * bottom sheet modal.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class IntSnapshot {
    var sheetState: SwipeableState<SheetValue>? = null
        private set
    var scrollState: ScrollState? = null
        private set

    fun setSheetState(state: SwipeableState<SheetValue>) {
        sheetState = state
    }

    fun setScrollState(state: ScrollState) {
        scrollState = state
    }
}
