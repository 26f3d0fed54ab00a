package app.status.support

/**
 * Holds one process-wide switch, off by default. While it is on, update prompts are suppressed.
 */
object ForceUpdateFlag {

    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
