package app.util3

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

abstract class CoroutineViewModel : ViewModel(), CoroutineScope {

    /**
     * Each ViewModel gets its own delegate instance, so the same supervisor job is returned on
     * every read.
     */
    override val coroutineContext: CoroutineContext by CoroutineContextDelegate()

    /**
     * Cancels the coroutine context when the ViewModel is cleared.
     */
    override fun onCleared() {
        // Cancelling the job stops every coroutine launched in this scope; one child failing does
        // not cancel its siblings, because the job is a supervisor.
        coroutineContext.cancel()
    }
}
