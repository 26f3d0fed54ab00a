package bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class SheetState(
    initialValue: SheetValue
) {
    /**
     * Used while a fit-content anchor exists; fullScreenState takes over when it does not.
     */
    private val anchoredState = SwipeableState(initialValue = initialValue)
    private val fullScreenState = SwipeableState(initialValue = SheetValue.FullScreen)

    val activeState: SwipeableState<SheetValue>
        get() = if (hasFitContentOffset) anchoredState else fullScreenState

    var pendingState: SheetValue? = null
        private set

    /**
     * The offset of the height of the bottom sheet when its [SheetValue] is [SheetValue.Hidden].
     */
    var hiddenOffset: Float
        get() = hiddenOffsetState.value
        set(value) {
            hiddenOffsetState.value = value
        }
    private val hiddenOffsetState = mutableStateOf(0f)

    /**
     * The expected height of the bottom sheet content.
     */
    var contentHeight: Float
        get() = contentHeightState.value
        set(value) {
            contentHeightState.value = value
        }
    private val contentHeightState = mutableStateOf(0f)

    /**
     * The current bottom inset.
     */
    var bottomInset: Float
        get() = bottomInsetState.value
        set(value) {
            bottomInsetState.value = value
        }
    private val bottomInsetState = mutableStateOf(0f)

    // -0.0001f is the value that marks a missing fit-content anchor
    private val hasFitContentOffset: Boolean
        get() = fitContentOffset != -0.0001f

    /**
     * The candidate offset is clamped to at most hiddenOffset, so taller content plus inset never
     * places the anchor below the hidden position.
     */
    private val fitContentOffset: Float
        get() = computeFitOffset(
            hiddenOffset,
            minOf(hiddenOffset, hiddenOffset - contentHeight - bottomInset),
            contentHeight
        )

    /**
     * The current value of the state.
     */
    val currentState: SheetValue
        get() = activeState.currentValue

    /**
     * The current position (in pixels) of the sheet, relative to the [SheetValue.FullScreen] state.
     */
    val currentOffset: Float
        get() = activeState.offset.value

    /**
     * The calculated state progress of the sheet. When at the [SheetValue.Hidden] state the
     * progress is 0 and when at the [SheetValue.FullScreen] state the progress is 1.
     */
    val stateProgress: Float
        get() = (1f - (currentOffset.coerceAtLeast(minimumValue = 0f) /
                (if (hasFitContentOffset) fitContentOffset else contentHeight)))
            .coerceIn(0f, 1f)

    /**
     * Whether the current [contentHeight] covers at most 85% of the [hiddenOffset].
     */
    val isNearlyHidden: Boolean
        get() = (contentHeight / hiddenOffset) <= 0.85f

    /**
     * [currentOffset] rounded to the nearest integer.
     */
    internal val intCurrentOffset: Int
        get() = currentOffset.roundToInt()

    /**
     * The target value of the state.
     */
    val targetValue: SheetValue
        get() = activeState.targetValue

    /**
     * Whether the sheet has a larger [contentHeight] than the [hiddenOffset].
     */
    val isOverflowing: Boolean
        get() = contentHeight > hiddenOffset

    /**
     * Whether the [stateProgress] has reached 1.
     */
    val isFullyExpanded: Boolean
        get() = stateProgress == 1f

    /**
     * Animates the sheet to [targetValue]. While the full-screen state is active, a request for
     * [SheetValue.FitContent] is stored in [pendingState] instead.
     *
     * @param targetValue The new target value to animate to.
     */
    suspend fun settleTo(targetValue: SheetValue) {
        // The full-screen state has no FitContent anchor, so the request is kept in pendingState
        // for later rather than animated.
        if (activeState == fullScreenState && targetValue == SheetValue.FitContent) {
            pendingState = targetValue
            return
        }
        activeState.animateTo(targetValue)
    }

    /**
     * Set the state of the bottom sheet to [SheetValue.Hidden] with an animation.
     */
    suspend fun hide() = activeState.animateTo(SheetValue.Hidden)

    /**
     * Offsets are the map keys, so if hiddenOffset is 0 it overwrites the FullScreen entry and
     * only Hidden remains.
     */
    internal val currentAnchors: Map<Float, SheetValue>
        get() = if (hasFitContentOffset) {
            mapOf(
                0f to SheetValue.FullScreen,
                hiddenOffset to SheetValue.Hidden,
                fitContentOffset to SheetValue.FitContent
            )
        } else {
            mapOf(
                0f to SheetValue.FullScreen,
                hiddenOffset to SheetValue.Hidden,
            )
        }

    /**
     * Only the current value is saved; offsets, heights and pendingState start again from their
     * defaults after restore.
     */
    companion object {
        /**
         * The default [Saver] implementation for [SheetState].
         */
        val Saver: Saver<SheetState, *> = Saver(
            save = { it.currentState },
            restore = {
                SheetState(initialValue = it)
            }
        )
    }
}
