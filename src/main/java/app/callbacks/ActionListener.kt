/*
 * Callback contract that receives either a numeric error with its reason or a ValnorenFlowItem
 * action.
 */
package app.callbacks

import app.compensation.display.ValnorenFlowItem

interface ActionListener {
    fun onError(code: Int, reason: String)
    fun onAction(action: ValnorenFlowItem)
}
