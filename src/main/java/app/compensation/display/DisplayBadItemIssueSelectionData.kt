/*
 * Holds what the bad-item issue screen shows. This includes the issue options, with their actions
 * and categories in separate lists, and optional shortcuts for leaving a review, calling the
 * restaurant or food safety.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList
import app.compensation.model.IssueCategory

/**
 * title and closeButton are private, so callers cannot read them, but they still count in the
 * generated equals, hashCode and toString.
 */
data class DisplayBadItemIssueSelectionData(
  val headerIcon: EmptyPlaceholder?,
  val header: String,
  private val title: String,
  val body: ImmutableList<String>,
  val issueOptionActions: ImmutableList<ValnorenFlowItem>,
  val issueOptionCategory: ImmutableList<IssueCategory>,
  val leaveReviewAction: ValnorenFlowItem?,
  val callRestaurantAction: ValnorenFlowItem?,
  val foodSafetyAction: ValnorenFlowItem?,
  val actions: ImmutableList<ValnorenFlowItem>,
  private val closeButton: ValnorenFlowItem?,
  override val event: AnalyticEvent?,
  override val experimentEvents: ImmutableList<Experiment>
) : DisplaySelectionData()
