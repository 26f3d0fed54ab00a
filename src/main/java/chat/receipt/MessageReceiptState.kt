/*
 * Holds immutable receipt display state and a builder that keeps a private copy of it. Each setter
 * replaces that copy through data-class copy, and build returns the latest one.
 */
package chat.receipt

data class MessageReceiptState(
    val label: String = "",
    val messageReceiptPosition: MessageReceiptPosition = MessageReceiptPosition.NONE,
    val showIcon: Boolean = true,
    val labelColor: Int? = null,
    val iconColor: Int? = null,
    val shouldAnimateReceipt: Boolean = false
) {
    /**
     * Seeds the builder with this state, so any field left unset keeps its current value.
     */
    fun toBuilder(): MessageReceiptStateBuilder = MessageReceiptStateBuilder(this)

    class MessageReceiptStateBuilder {
        // Starts from all defaults: empty label, NONE position, icon shown, no colors and no
        // animation.
        private var state = MessageReceiptState()

        constructor()
        constructor(state: MessageReceiptState) {
            this.state = state
        }

        fun build() = state

        // Returns the same builder so calls chain, e.g.
        // setLabel("Read").setShowIcon(false).build().
        fun setIconColor(color: Int): MessageReceiptStateBuilder =
            apply { state = state.copy(iconColor = color) }

        fun setLabel(label: String): MessageReceiptStateBuilder =
            apply { state = state.copy(label = label) }

        fun setLabelColor(color: Int): MessageReceiptStateBuilder =
            apply { state = state.copy(labelColor = color) }

        fun setMessageReceiptPosition(
            messageReceiptPosition: MessageReceiptPosition
        ): MessageReceiptStateBuilder =
            apply { state = state.copy(messageReceiptPosition = messageReceiptPosition) }

        fun setShouldAnimateReceipt(value: Boolean): MessageReceiptStateBuilder =
            apply { state = state.copy(shouldAnimateReceipt = value) }

        fun setShowIcon(value: Boolean): MessageReceiptStateBuilder =
            apply { state = state.copy(showIcon = value) }
    }
}
