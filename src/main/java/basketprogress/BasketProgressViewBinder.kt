package basketprogress

import app.menu.event.BaseEvent
import app.menu.event.BasketErrorResult
import javax.inject.Inject

/**
 * Tells the basket screen how a basket sync ended: StartEvent is the basket in step again, a
 * BasketErrorResult a failed sync; a sync still running or paused tells nothing.
 */
class BasketProgressViewBinder @Inject constructor() {

    fun bind(listener: BasketProgressListener, basketSync: BaseEvent) {
        when (basketSync) {
            is BaseEvent.StartEvent -> listener.onSyncSuccess()
            is BasketErrorResult -> listener.onSyncFailure()
            else -> Unit
        }
    }
}
