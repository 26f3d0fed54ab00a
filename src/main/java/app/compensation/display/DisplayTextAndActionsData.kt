package app.compensation.display

import kotlinx.collections.immutable.ImmutableList

/**
 * Screen data with text and actions only; footerBanner here is a ValnorenFlowItem rather than a
 * Banner, and may be null.
 */
internal data class DisplayTextAndActionsData(
	val headerIcon: EmptyPlaceholder?,
	override val header: String,
	val title: String,
	val body: ImmutableList<String>,
	val actions: ImmutableList<ValnorenFlowItem>,
	val footerBanner: ValnorenFlowItem?,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticEvent?,
	override val experimentEvents: ImmutableList<Experiment>
) : DisplaySelectionData()
