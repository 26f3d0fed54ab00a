/*
 * Holds a click callback and a FileState, both read from a nested builder and fixed after
 * construction. toBuilder copies both values into a fresh builder, so a changed copy can be built
 * while the original stays untouched.
 */
package app.rendering

class BoardRendering(builder: BoardRenderingBuilder) {
    val onCellClicked = builder.onCellClicked
    val state = builder.state

    constructor() : this(BoardRenderingBuilder())

    fun toBuilder(): BoardRenderingBuilder = BoardRenderingBuilder(this)

    class BoardRenderingBuilder() {
        var onCellClicked: () -> Unit = {}
            private set
        var state: FileState = FileState()
            private set

        constructor(rendering: BoardRendering) : this() {
            onCellClicked = rendering.onCellClicked
            state = rendering.state
        }

        fun build(): BoardRendering = BoardRendering(this)

        fun setOnCellClicked(onCellClicked: () -> Unit) =
            apply { this.onCellClicked = onCellClicked }

        // Passes the current state to the function and keeps its result, so calls chain. For
        // example, { it.copy(fileSize = 10L) } changes only the size.
        fun updateState(stateUpdate: (FileState) -> FileState) =
            apply { this.state = stateUpdate(state) }
    }
}
