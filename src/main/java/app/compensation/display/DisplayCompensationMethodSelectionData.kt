/*
 * Holds what the compensation-method screen shows: its header, body, actions and an optional
 * refund amount line.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList

data class DisplayCompensationMethodSelectionData(
  val headerIcon: EmptyPlaceholder?,
  val header: String,
  private val title: String,
  val body: ImmutableList<String>,
  val actions: ImmutableList<ValnorenFlowItem>,
  val refundAmountHeader: String?,
  val refundAmount: String?,
  private val closeButton: ValnorenFlowItem?,
  override val event: AnalyticEvent?,
  override val experimentEvents: ImmutableList<Experiment>
) : DisplaySelectionData()
