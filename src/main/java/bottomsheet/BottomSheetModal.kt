/*
 * Shows a modal bottom sheet over a scrim and reports when it has been dismissed.
 * BottomSheetWrapper creates a saveable SheetState and passes it both to the private
 * BottomSheetModal and to the caller's content. BottomSheetModal writes layout facts into that
 * shared state: the container height, the navigation bar inset and the measured content height. It
 * reads back the offset, the anchors and the flags that pick the sheet's shape and whether it
 * scrolls. A back press or a scrim tap calls hide(). Once the settled state is Hidden, the wrapper
 * runs onCleanup.
 */
package bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import compose.widgets.Scrim
import app.elevation.AppTheme

/**
 * The caller's content receives the same state object the sheet uses, so it can read it or drive
 * it, together with the modifier that reports the content's height.
 */
@Composable
fun BottomSheetWrapper(
    content: @Composable (state: SheetState, modifier: Modifier) -> Unit,
    scrimColor: Color,
    onCleanup: () -> Unit
) {
    val state = rememberBottomSheetModalState()
    // Wrapping onCleanup lets the effect below call the newest lambda without restarting when the
    // caller passes a different one on recomposition.
    val currentOnCleanup by rememberUpdatedState(onCleanup)
    val coroutineScope = rememberCoroutineScope()

    BottomSheetModal(
        state,
        scrimColor = scrimColor,
        content = { modifier ->
            content(state, modifier)
        }
    )

    BackHandler {
        coroutineScope.launch {
            state.hide()
        }
    }

    // Keyed on currentState, this reruns on every settled change, so onCleanup fires whenever the
    // sheet settles at Hidden, whatever caused it.
    LaunchedEffect(state.currentState) {
        if (state.currentState == SheetValue.Hidden) {
            currentOnCleanup()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetModal(
    state: SheetState,
    scrimColor: Color,
    content: @Composable (Modifier) -> Unit
) {
    val scope = rememberCoroutineScope()

    BoxWithConstraints(modifier = Modifier.statusBarsPadding()) {
        val currentScrollPosition = rememberScrollState()
        val oldState = remember { IntSnapshot() }

        // These run on every recomposition, so the remembered snapshot always holds the current
        // swipe state and scroll state.
        oldState.setSheetState(state.activeState)
        oldState.setScrollState(currentScrollPosition)

        // Both values are in pixels: the hidden position is the full height of this
        // status-bar-padded box, and bottomInset is the navigation bar height.
        state.hiddenOffset = constraints.maxHeight.toFloat()
        state.bottomInset = WindowInsets.navigationBars.getBottom(LocalDensity.current).toFloat()

        Box(modifier = Modifier.fillMaxWidth()) {
            Scrim(
                color = scrimColor,
                onDismiss = {
                    scope.launch {
                        state.hide()
                    }
                },
                visible = state.targetValue != SheetValue.Hidden
            )
        }

        // Near the hidden position the sheet uses the card shape; otherwise it keeps the sheet's
        // top corners and squares off the bottom ones.
        val shape = if (state.isNearlyHidden) {
            AppTheme.shapes.card
        } else {
            AppTheme.shapes.sheet.copy(
                bottomStart = CornerSize(0.dp),
                bottomEnd = CornerSize(0.dp)
            )
        }

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .offset { IntOffset(0, state.intCurrentOffset) }
                .align(Alignment.BottomCenter)
                .swipeable(
                    state = state.activeState,
                    anchors = state.currentAnchors,
                    orientation = Orientation.Vertical,
                    resistance = null
                ),
            shape = shape,
            color = AppTheme.colors.surface,
            elevation = 16.dp
        ) {
            Column(
                modifier = Modifier.verticalScroll(currentScrollPosition, enabled = state.isFullyExpanded)
            ) {
                content(
                    Modifier
                        .wrapContentHeight(Alignment.Top, unbounded = true)
                        .onGloballyPositioned {
                            state.contentHeight = it.size.height.toFloat()
                        }
                )
            }
        }

        // Settle to a requested state, or expand a fit-content sheet that no longer fits
        LaunchedEffect(state.currentState, state.pendingState, state.contentHeight) {
            // Because contentHeight is a key, content that grows or shrinks while in FitContent
            // reruns this check.
            if (state.pendingState != null) {
                state.pendingState?.let { state.settleTo(it) }
            } else if (state.currentState == SheetValue.FitContent && !state.isNearlyHidden) {
                state.settleTo(SheetValue.FullScreen)
            }
        }
    }
}

/**
 * Returns rawFitContentOffset when the content fits and -1e-4f otherwise. For example, with a
 * container of 1000 px, content of 800 px gives 0.8, which is at most 0.85, so the raw offset is
 * used; 900 px gives 0.9, so -1e-4f is returned.
 */
internal fun computeFitOffset(
    containerHeight: Float,
    rawFitContentOffset: Float,
    contentHeight: Float
): Float {
    val isNearlyFull = isContentNearlyFull(
        containerHeight = containerHeight,
        contentHeight = contentHeight
    )

    return if (isNearlyFull) rawFitContentOffset else -1e-4f
}

private fun isContentNearlyFull(
    containerHeight: Float,
    contentHeight: Float
): Boolean {
    // A containerHeight of zero makes the ratio infinite or NaN, which compares false, so the
    // caller then returns -1e-4f.
    return contentHeight / containerHeight <= 0.85f
}

@Composable
private fun rememberBottomSheetModalState(initialValue: SheetValue = SheetValue.FitContent): SheetState {
    // Keying on initialValue discards any saved state when a different initial value is passed;
    // otherwise the Saver restores the state after recreation.
    return key(initialValue) {
        rememberSaveable(initialValue, saver = SheetState.Saver) {
            SheetState(initialValue)
        }
    }
}
