/*
 * Shown, hidden and dismissed listener, with a public shared NO_OP instance that ignores every
 * event.
 */
package callbacks

interface Observer {
    fun onShown()
    fun onHidden()
    fun onDismissed()

    companion object {
        val NO_OP: Observer = object : Observer {
            override fun onShown() {}
            override fun onHidden() {}
            override fun onDismissed() {}
        }
    }
}
