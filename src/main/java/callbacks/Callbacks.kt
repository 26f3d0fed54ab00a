/*
 * Listener for shown, hidden and dismissed events; noop() hands out one shared instance whose
 * methods do nothing.
 */
package callbacks

interface Callbacks {
    fun onShown()
    fun onHidden()
    fun onDismissed()

    companion object {
        fun noop(): Callbacks = NO_OP
        private val NO_OP: Callbacks = object : Callbacks {
            override fun onShown() {}
            override fun onHidden() {}
            override fun onDismissed() {}
        }
    }
}
