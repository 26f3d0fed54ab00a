package typingindicator

/** Rendering required to update the typing indicator UI. */
class TypingIndicatorRendering(builder: Builder) {
    val state: TypingIndicatorCellState = builder.state

    constructor() : this(Builder())

    fun toBuilder() = Builder(this)

    /** Builder to build a new [TypingIndicatorRendering]. */
    class Builder() {
        var state: TypingIndicatorCellState = TypingIndicatorCellState()
            private set

        // Starts from the rendering's state so toBuilder changes only what is updated.
        constructor(rendering: TypingIndicatorRendering) : this() {
            state = rendering.state
        }

        fun build() = TypingIndicatorRendering(this)

        // Replaces the state with the function's result and returns this builder, so several
        // updates can chain before build.
        fun update(stateUpdate: (TypingIndicatorCellState) -> TypingIndicatorCellState) = apply {
            state = stateUpdate(state)
        }
    }
}
