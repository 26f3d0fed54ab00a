/*
 * Holds the three states of the help actions list: loading, failed with fallback actions, or
 * loaded.
 */
package app.helpcentre.article

import app.compensation.display.ValnorenFlowItem

sealed class ActionsState {
  data object Loading : ActionsState()
  data class Error(private val actions: List<ValnorenFlowItem>) : ActionsState()
  data class Success(val actions: List<ValnorenFlowItem>) : ActionsState()
}
