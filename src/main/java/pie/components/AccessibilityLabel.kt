/*
 * Models an accessibility label as a closed set: a shared empty singleton, or an invisible label
 * whose text is its content description. The base constructor is private, so only these nested
 * subclasses exist, and InvisibleLabel validates itself when it is created.
 */
package pie.components

/**
 * Accessibility label for an accessibility element.
 */
sealed class AccessibilityLabel private constructor(
    open val text: String
) {

    /**
     * An empty accessibility label.
     */
    object EmptyLabel : AccessibilityLabel(text = "") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyLabel) return false

            return true
        }

        override fun hashCode(): Int {
            return 672624314
        }

        override fun toString(): String = "Empty"
    }

    /**
     * An invisible accessibility label described by its content description.
     */
    class InvisibleLabel(
        val contentDescription: String
    ) : AccessibilityLabel(text = contentDescription) {

        init {
            // Runs after the base constructor has stored text, which here equals
            // contentDescription; blank or empty input throws IllegalArgumentException.
            requireNotBlank(name = "content description")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvisibleLabel) return false

            if (contentDescription != other.contentDescription) return false

            return true
        }

        override fun hashCode(): Int {
            return contentDescription.hashCode()
        }

        override fun toString(): String {
            return "Invisible(contentDescription=$contentDescription)"
        }
    }

    /**
     * Checks the base text rather than a subclass field, so it is meaningful only once the base
     * constructor has run.
     */
    protected fun requireNotBlank(name: String) {
        require(value = !text.isBlank()) {
            "The $name cannot be blank or empty. The radio button must be accessible by Screen Readers!"
        }
    }
}
