/*
 * Builds renderings from their receipt state: the builder copies an existing rendering's state,
 * applies update functions in order, and build passes itself to the constructor.
 */
package chat.receipt

/**
 * Rendering of a message receipt, holding its [MessageReceiptState].
 */
class Rendering(builder: RenderingBuilder) {
    val state: MessageReceiptState = builder.state

    constructor() : this(RenderingBuilder())

    fun newBuilder() = RenderingBuilder(this)

    class RenderingBuilder {
        var state = MessageReceiptState()
            private set

        constructor()
        constructor(rendering: Rendering) {
            state = rendering.state
        }

        fun build() = Rendering(this)

        // Each update receives the previous update's output, so a later lambda wins when two set
        // the same field.
        fun update(
            stateUpdate: (MessageReceiptState) -> MessageReceiptState
        ): RenderingBuilder = apply { state = stateUpdate.invoke(state) }
    }
}
