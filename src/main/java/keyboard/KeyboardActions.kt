/*
 * Holds six optional callbacks, one for each keyboard action, and each receives a
 * ModifierSingleBinder. Every callback defaults to null.
 */
package keyboard

class KeyboardActions(
    val onDone: ((ModifierSingleBinder) -> Unit)? = null,
    val onGo: ((ModifierSingleBinder) -> Unit)? = null,
    val onNext: ((ModifierSingleBinder) -> Unit)? = null,
    val onPrevious: ((ModifierSingleBinder) -> Unit)? = null,
    val onSearch: ((ModifierSingleBinder) -> Unit)? = null,
    val onSend: ((ModifierSingleBinder) -> Unit)? = null
) {

    /**
     * Equal only when each of the six slots is null in both instances or holds callbacks that are
     * equal by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardActions) return false

        return onDone == other.onDone &&
            onGo == other.onGo &&
            onNext == other.onNext &&
            onPrevious == other.onPrevious &&
            onSearch == other.onSearch &&
            onSend == other.onSend
    }

    override fun hashCode(): Int {
        var result = onDone?.hashCode() ?: 0
        result = 31 * result + (onGo?.hashCode() ?: 0)
        result = 31 * result + (onNext?.hashCode() ?: 0)
        result = 31 * result + (onPrevious?.hashCode() ?: 0)
        result = 31 * result + (onSearch?.hashCode() ?: 0)
        result = 31 * result + (onSend?.hashCode() ?: 0)
        return result
    }

    companion object {
        private val Default = KeyboardActions()

        @JvmStatic
        fun getDefault() = Default
    }
}
