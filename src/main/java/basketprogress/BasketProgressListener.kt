package basketprogress

/**
 * Told when a basket sync has finished, well or not.
 */
interface BasketProgressListener {
    fun onSyncSuccess()
    fun onSyncFailure()
}
