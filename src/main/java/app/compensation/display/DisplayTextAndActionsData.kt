package app.compensation.display

import kotlinx.collections.immutable.ImmutableList

/**
 * Screen data with text and actions only; footerBanner is the step's banner as a text block, and
 * may be null.
 */
internal data class DisplayTextAndActionsData(
	val headerIcon: EmptyPlaceholder?,
	val header: String,
	val title: String,
	val body: ImmutableList<String>,
	val actions: ImmutableList<ValnorenFlowItem>,
	val footerBanner: TextBlock?,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticEvent?,
	override val experimentEvents: ImmutableList<Experiment>
) : DisplaySelectionData()
