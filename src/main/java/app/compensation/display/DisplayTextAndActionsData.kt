package app.compensation.display

import app.collections.DataFlow
import app.compensation.banner.ActionsModel

/**
 * Screen data with text and actions only; footerBanner here is an ActionsModel rather than a
 * Banner2, and may be null.
 */
internal data class DisplayTextAndActionsData(
	val headerIcon: EmptyPlaceholder?,
	override val header: String,
	val title: String,
	val body: DataFlow<String>,
	val actions: DataFlow<ValnorenFlowItem>,
	val footerBanner: ActionsModel?,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticsEvent?,
	override val experimentEvents: DataFlow<Experiment>
) : DisplaySelectionData()
