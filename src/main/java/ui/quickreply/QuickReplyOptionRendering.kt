/*
 * Immutable holder of a click callback and an option state; to change it, call toBuilder, edit the
 * copy and build a new instance, which leaves the original untouched.
 */
package ui.quickreply

class QuickReplyOptionRendering(
    builder: QuickReplyOptionRenderingBuilder,
) {
    val onOptionClicked: ((String, String) -> Unit)? = builder.onOptionClicked
    val state: QuickReplyOptionState = builder.state

    class QuickReplyOptionRenderingBuilder {
        internal var onOptionClicked: ((String, String) -> Unit)? = null
        internal var state: QuickReplyOptionState = QuickReplyOptionState()

        constructor()

        constructor(rendering: QuickReplyOptionRendering) {
            onOptionClicked = rendering.onOptionClicked
            state = rendering.state
        }

        fun build(): QuickReplyOptionRendering = QuickReplyOptionRendering(this)

        fun setOnOptionClicked(onOptionClicked: ((String, String) -> Unit)?) = apply {
            this.onOptionClicked = onOptionClicked
        }

        /**
         * The lambda gets the current state, so { it.copy(color = 1) } keeps id and text and sets
         * only color.
         */
        fun updateState(stateUpdate: (QuickReplyOptionState) -> QuickReplyOptionState) = apply {
            state = stateUpdate(state)
        }
    }

    constructor() : this(QuickReplyOptionRenderingBuilder())

    fun toBuilder(): QuickReplyOptionRenderingBuilder = QuickReplyOptionRenderingBuilder(this)
}
