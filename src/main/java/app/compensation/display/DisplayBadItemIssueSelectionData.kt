package app.compensation.display

import app.compensation.model.IssueCategory
import app.dataflow.DataFlow

/**
 * Private title and closeButton still count in equals, hashCode and copy, though callers outside
 * cannot read them. Per-action fields are nullable; absent actions stay null.
 */
data class DisplayBadItemIssueSelectionData(
  val headerIcon: EmptyPlaceholder?,
  val header: String,
  private val title: String,
  val body: DataFlow<String>,
  val issueOptionActions: DataFlow<ActionsModel>,
  val issueOptionCategory: DataFlow<IssueCategory>,
  val leaveReviewAction: ActionsModel?,
  val callRestaurantAction: ActionsModel?,
  val foodSafetyAction: ActionsModel?,
  val actions: DataFlow<ActionsModel>,
  private val closeButton: ActionsModel?,
  override val event: AnalyticsEvent?,
  override val experimentEvents: DataFlow<Experiment>
) : DisplaySelectionData()
