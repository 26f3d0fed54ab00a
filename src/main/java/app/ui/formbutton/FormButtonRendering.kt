/*
 * Pairs a click handler with a ButtonState for a form button, both fixed at construction from a
 * Builder. To change a rendering, call toBuilder, which copies both values into a new Builder,
 * then adjust them and call build for a fresh instance. If no handler is set, the default one only
 * writes a log message.
 */
package app.ui.formbutton

class FormButtonRendering(builder: Builder) {
    private val onButtonClicked: () -> Unit = builder.onButtonClicked
    private val state: ButtonState = builder.state

    constructor() : this(Builder())

    fun onButtonClicked(): () -> Unit = onButtonClicked
    fun state(): ButtonState = state

    fun toBuilder(): Builder = Builder(this)

    class Builder {
        var onButtonClicked: () -> Unit
            private set

        var state: ButtonState
            private set

        constructor() {
            onButtonClicked = {
                zendesk.logger.Logger.h(
                    "FormButtonRendering",
                    "FormButtonRendering#onButtonClicked == null"
                )
            }
            state = ButtonState()
        }

        constructor(rendering: FormButtonRendering) : this() {
            onButtonClicked = rendering.onButtonClicked()
            state = rendering.state()
        }

        fun setOnButtonClicked(onButtonClicked: () -> Unit): Builder =
            apply { this.onButtonClicked = onButtonClicked }

        // The function receives the current state, so updateState { it.copy(isLoading = true) }
        // keeps the other fields.
        fun updateState(stateUpdate: (ButtonState) -> ButtonState): Builder =
            apply { this.state = stateUpdate(state) }

        fun build(): FormButtonRendering = FormButtonRendering(this)
    }

    private companion object
}
