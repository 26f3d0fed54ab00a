package app.compensation.display

import app.dataflow.DataFlow

/**
 * Like the method selection data, plus items; refund title and amount may each be null separately.
 */
data class DisplayCompensationSummarySelectionData(
  val headerIcon: EmptyPlaceholder?,
  val header: String,
  private val title: String,
  val body: DataFlow<String>,
  val items: DataFlow<Item>,
  val actions: DataFlow<ActionsModel>,
  val refundAmountTitle: String?,
  val refundAmount: String?,
  private val closeButton: ActionsModel?,
  override val event: AnalyticsEvent?,
  override val experimentEvents: DataFlow<Experiment>
) : DisplaySelectionData()
