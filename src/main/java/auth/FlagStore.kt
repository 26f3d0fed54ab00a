/*
 * Singleton with two mutable process-wide booleans that LoginOutcome exposes as isSucceeded and
 * isRetryable; the setters overwrite them directly.
 */
package auth

object FlagStore : LoginOutcome {
    private var firstFlag = false
    private var secondFlag = false

    override val isSucceeded: Boolean get() = firstFlag
    override val isRetryable: Boolean get() = secondFlag

    fun setFirstFlag(value: Boolean) {
        firstFlag = value
    }

    fun setSecondFlag(value: Boolean) {
        secondFlag = value
    }
}
