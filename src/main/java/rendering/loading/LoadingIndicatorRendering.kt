/*
 * Wraps a LoadingIndicatorState in a rendering that changes only through its builder. toBuilder
 * copies the current state, updateState replaces it with the result of a function, and build
 * produces a new rendering.
 */
package rendering.loading

/** Top level rendering for the LoadingIndicator component */
class LoadingIndicatorRendering(builder: LoadingIndicatorRenderingBuilder) {
    constructor() : this(LoadingIndicatorRenderingBuilder())

    val state = builder.state

    fun toBuilder(): LoadingIndicatorRenderingBuilder =
        LoadingIndicatorRenderingBuilder(this)

    /** Builder for the LoadingIndicatorRendering */
    class LoadingIndicatorRenderingBuilder {
        var state = LoadingIndicatorState()
            private set

        constructor()

        constructor(rendering: LoadingIndicatorRendering) {
            state = rendering.state
        }

        fun build(): LoadingIndicatorRendering = LoadingIndicatorRendering(this)

        // Returns the builder itself, so several updates can be chained before build.
        fun updateState(stateUpdate: (LoadingIndicatorState) -> LoadingIndicatorState) = apply {
            state = stateUpdate(state)
        }
    }
}
