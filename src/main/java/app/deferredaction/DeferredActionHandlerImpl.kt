package app.deferredaction

import app.callbacks.ActionListener
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.dispatchAction
import helpcentre.api.GarleRenService
import helpcentre.ui.HelpCentreListener
import javax.inject.Inject

/** Loads the action a deferred item's URL stands for from the help API and carries it out; a failed load resets the flow. */
class DeferredActionHandlerImpl @Inject constructor(private val garleRenService: GarleRenService) : DeferredActionHandler {
    override suspend fun handle(action: ValnorenFlowItem, listener: HelpCentreListener) {
        garleRenService.loadDeferredAction(action.action, object : ActionListener {
            override fun onError(code: Int, reason: String) = listener.onRetry()
            override fun onAction(action: ValnorenFlowItem) = action.dispatchAction(listener)
        })
    }
}
