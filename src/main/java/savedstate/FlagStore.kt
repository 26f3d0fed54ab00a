/*
 * Process-wide boolean, false until set, mirrored by SavedStateDelegates' saved flags.
 */
package savedstate

object FlagStore {

    private var enabled = false

    fun isEnabled() = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
