/*
 * Receives chat lifecycle statuses from the view model; the shared no-op instance is the default
 * and the listener used after clearing.
 */
package livechat

interface LivechatLifecycleListener {

    fun setLifecycleStatus(livechatLifecycleStatus: LivechatLifecycleStatus)

    companion object {
        val noOpListener = object: LivechatLifecycleListener {
            override fun setLifecycleStatus(livechatLifecycleStatus: LivechatLifecycleStatus) {
            }
        }
    }
}
