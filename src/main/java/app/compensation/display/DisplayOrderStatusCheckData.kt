/*
 * Immutable screen data for a step that shows text, a due date with its header lines, actions and
 * analytics events.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList
import java.time.ZonedDateTime

/**
 * dueDate and dueDateRange are both nullable, and nothing here requires either one to be set.
 */
internal data class DisplayOrderStatusCheckData(
	val headerIcon: EmptyPlaceholder?,
	val header: String,
	val title: String,
	val body: ImmutableList<String>,
	val dueDateHeader: ImmutableList<String>,
	val dueDate: ZonedDateTime?,
	val dueDateRange: DueDateRange?,
	val actions: ImmutableList<ValnorenFlowItem>,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticEvent?,
	override val experimentEvents: ImmutableList<Experiment>
) : DisplaySelectionData()
