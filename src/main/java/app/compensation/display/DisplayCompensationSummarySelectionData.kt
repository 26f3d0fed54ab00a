/*
 * Holds what the compensation summary screen shows: a list of items, the actions and an optional
 * refund amount with its title.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList

data class DisplayCompensationSummarySelectionData(
  val headerIcon: EmptyPlaceholder?,
  val header: String,
  private val title: String,
  val body: ImmutableList<String>,
  val items: ImmutableList<Item>,
  val actions: ImmutableList<ValnorenFlowItem>,
  val refundAmountTitle: String?,
  val refundAmount: String?,
  private val closeButton: ValnorenFlowItem?,
  override val event: AnalyticEvent?,
  override val experimentEvents: ImmutableList<Experiment>
) : DisplaySelectionData()
