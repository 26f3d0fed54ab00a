/*
 * Holds a process-wide flag that markInitialized sets to true; @JvmStatic lets Java call it
 * directly on InitState.
 */
package app.core.init

object InitState {
    private var initialized = false
    private val TAG = InitState::class.java.canonicalName

    @JvmStatic
    fun markInitialized() {
        initialized = true
    }
}
