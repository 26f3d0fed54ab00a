/*
 * Screen model for a late order update, holding the original dueDate beside a newDueDate or
 * newDueDateRange, plus an optional message and footer banner; every date field is nullable, so
 * any of them may be absent.
 */
package app.compensation.display

import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList

data class DisplayLateOrderUpdateData(
    val headerIcon: EmptyPlaceholder?,
    val header: String,
    val title: String,
    val dueDate: ZonedDateTime?,
    val newDueDate: ZonedDateTime?,
    val newDueDateRange: DueDateRange?,
    val message: String?,
    val messageHeader: String?,
    val body: ImmutableList<String>,
    val actions: ImmutableList<ValnorenFlowItem>,
    val footerBanner: TextBlock?,
    val closeButton: ValnorenFlowItem?,
    override val event: AnalyticEvent?,
    override val experimentEvents: ImmutableList<Experiment>,
) : DisplaySelectionData()
