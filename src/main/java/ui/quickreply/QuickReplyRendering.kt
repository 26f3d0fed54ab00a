/*
 * Follows the same copy-through-builder pattern as QuickReplyOptionRendering, but for the whole
 * list: the callback takes a QuickReplyOption and the state holds all options.
 */
package ui.quickreply

class QuickReplyRendering(
    builder: QuickReplyRenderingBuilder,
) {
    val onOptionClicked: ((QuickReplyOption) -> Unit)? = builder.onOptionClicked
    val state: QuickReplyState = builder.state

    class QuickReplyRenderingBuilder {
        internal var onOptionClicked: ((QuickReplyOption) -> Unit)? = null
        internal var state: QuickReplyState = QuickReplyState()

        constructor()

        constructor(rendering: QuickReplyRendering) {
            onOptionClicked = rendering.onOptionClicked
            state = rendering.state
        }

        /**
         * The rendering reads the builder's fields once, so later edits to the builder do not
         * reach the returned rendering.
         */
        fun build(): QuickReplyRendering = QuickReplyRendering(this)

        fun setOnOptionClicked(onOptionClicked: ((QuickReplyOption) -> Unit)?) = apply {
            this.onOptionClicked = onOptionClicked
        }

        fun updateState(stateUpdate: (QuickReplyState) -> QuickReplyState) = apply {
            state = stateUpdate(state)
        }
    }

    /**
     * Starts with no callback and an empty option list.
     */
    constructor() : this(QuickReplyRenderingBuilder())

    fun toBuilder(): QuickReplyRenderingBuilder = QuickReplyRenderingBuilder(this)
}
