package app.loadmore

public class LoadMoreRendering(builder: Builder) {

    /**
     * Action that will be performed when retry button on load more row will be clicked.
     */
    val retryAction: () -> Unit = builder.retryAction

    /**
     * State of the load more row.
     */
    val state: LoadMoreState = builder.state

    /**
     * Convenience constructor.
     * Returns a [LoadMoreRendering] with the default values.
     */
    public constructor() : this(Builder())

    public fun toBuilder(): Builder {
        return Builder(this)
    }

    public class Builder {

        internal var retryAction: () -> Unit = DefaultRetryAction
        internal var state: LoadMoreState = LoadMoreState()

        public constructor()

        /**
         * Copies both fields, so toBuilder().build() gives an equal configuration that can then be
         * changed without altering the source rendering.
         */
        public constructor(rendering: LoadMoreRendering) {
            this.retryAction = rendering.retryAction
            this.state = rendering.state
        }

        public fun build() = LoadMoreRendering(this)

        public fun setRetryAction(onRetryClicked: () -> Unit): Builder {
            this.retryAction = onRetryClicked
            return this
        }

        /**
         * Applies the function to the current state and stores the result, so successive calls
         * build on each other rather than overwrite.
         */
        public fun updateState(stateUpdate: (LoadMoreState) -> LoadMoreState): Builder {
            this.state = stateUpdate(this.state)
            return this
        }

        /**
         * Used when setRetryAction is never called; a retry click then only logs.
         */
        private object DefaultRetryAction : () -> Unit {
            override fun invoke() {
                // Logs instead of crashing when no retry action was set.
                zendesk.logger.a_2.h(
                    "MessageLoadMoreRendering",
                    "MessageLoadMoreRendering#onRetryClicked == null"
                )
            }
        }
    }

    private companion object
}
