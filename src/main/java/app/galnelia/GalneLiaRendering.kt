/*
 * Wraps a GalneLiaState in a rendering whose state is changed only by copying into a Builder,
 * transforming the state and building a new rendering.
 */
package app.galnelia

class GalneLiaRendering(
    builder: GalneLiaRendering.Builder
) {

    internal val state: GalneLiaState = builder.state

    constructor() : this(GalneLiaRendering.Builder())

    fun toBuilder(): Builder = Builder(this)

    class Builder {
        internal var state: GalneLiaState = GalneLiaState()

        constructor()

        internal constructor(rendering: GalneLiaRendering) {
            state = rendering.state
        }

        // Replaces the held state with the lambda's result, so chained calls apply in order.
        fun updateState(stateUpdate: (GalneLiaState) -> GalneLiaState) = apply {
            state = stateUpdate(state)
        }

        fun build() = GalneLiaRendering(this)
    }
}
