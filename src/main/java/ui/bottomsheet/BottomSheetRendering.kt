/*
 * Carries the two callbacks and the state that a bottom sheet is drawn from. It is built through a
 * mutable builder and turned back into one with toBuilder. The rendering reads each field from the
 * builder once, at construction, so later builder changes never reach a rendering that is already
 * built. The no-argument constructor gives the defaults: callbacks that only log that no handler
 * was set, and a default BottomSheetState. To change a rendering, call toBuilder, then a setter or
 * updateState, then build.
 */
package ui.bottomsheet

internal class BottomSheetRendering(builder: BottomSheetRenderingBuilder) {

    val onBottomSheetActionClicked: () -> Unit = builder.getOnBottomSheetActionClicked()
    val onBottomSheetDismissed: () -> Unit = builder.getOnBottomSheetDismissed()
    val state: BottomSheetState = builder.getState()

    constructor() : this(BottomSheetRenderingBuilder())

    internal fun toBuilder(): BottomSheetRenderingBuilder = BottomSheetRenderingBuilder(this)
    internal class BottomSheetRenderingBuilder() {

        private object DefaultActionClickedHandler : () -> Unit {
            override fun invoke() {
                zendesk.logger.a_2.h(LOG_TAG, "BottomSheetRendering#onBottomSheetActionClicked == null")
            }
        }

        private object DefaultDismissedHandler : () -> Unit {
            override fun invoke() {
                zendesk.logger.a_2.h(LOG_TAG, "BottomSheetRendering#onBottomSheetDismissed == null")
            }
        }

        private var onBottomSheetActionClicked: () -> Unit = DefaultActionClickedHandler
        private var onBottomSheetDismissed: () -> Unit = DefaultDismissedHandler
        private var state: BottomSheetState = BottomSheetState()

        // Seeds the builder from an existing rendering, so callbacks and state that are not
        // overridden carry over unchanged.
        constructor(rendering: BottomSheetRendering) : this() {
            onBottomSheetActionClicked = rendering.onBottomSheetActionClicked
            onBottomSheetDismissed = rendering.onBottomSheetDismissed
            state = rendering.state
        }

        fun build(): BottomSheetRendering = BottomSheetRendering(this)

        fun getOnBottomSheetActionClicked(): () -> Unit = onBottomSheetActionClicked
        fun getOnBottomSheetDismissed(): () -> Unit = onBottomSheetDismissed
        fun getState(): BottomSheetState = state

        fun setOnBottomSheetActionClicked(onBottomSheetActionClicked: () -> Unit): BottomSheetRenderingBuilder = apply {
            this.onBottomSheetActionClicked = onBottomSheetActionClicked
        }

        fun setOnBottomSheetDismissed(onBottomSheetDismissed: () -> Unit): BottomSheetRenderingBuilder = apply {
            this.onBottomSheetDismissed = onBottomSheetDismissed
        }

        // Runs stateUpdate with the current state as receiver and keeps its result. For example,
        // updateState { copy(showBottomSheet = true) } sets only the flag and keeps every other
        // field.
        fun updateState(stateUpdate: BottomSheetState.() -> BottomSheetState): BottomSheetRenderingBuilder = apply {
            this.state = state.stateUpdate()
        }
    }

    private companion object {
        const val LOG_TAG = "BottomSheetRendering"
    }
}
