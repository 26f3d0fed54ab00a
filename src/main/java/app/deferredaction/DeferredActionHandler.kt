package app.deferredaction

import app.compensation.display.ValnorenFlowItem
import helpcentre.ui.HelpCentreListener

/** Carries out a help flow action of the deferred type, reporting what follows to the listener. */
interface DeferredActionHandler {
    suspend fun handle(action: ValnorenFlowItem, listener: HelpCentreListener)
}
