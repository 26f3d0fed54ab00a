/*
 * Models a control's accessibility label; Empty carries blank text on purpose, while Invisible
 * uses its content description as the text.
 */
package pie.components

public sealed class RadioButtonLabel(public open val text: String) {
    /**
     * Throws IllegalArgumentException for blank text, e.g. Invisible(" ").
     */
    protected fun requireNotBlank(name: String) {
        require(text.isNotBlank()) {
            "The $name cannot be blank or empty. The radio button must be accessible by Screen Readers!"
        }
    }

    public data object Empty : RadioButtonLabel(text = "")

    public data class Invisible(public val contentDescription: String) : RadioButtonLabel(text = contentDescription) {
        init {
            requireNotBlank("content description")
        }
    }
}
