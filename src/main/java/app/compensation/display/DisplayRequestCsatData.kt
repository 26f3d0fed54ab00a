package app.compensation.display

import kotlinx.collections.immutable.ImmutableList

/**
 * Screen data requesting CSAT feedback; unlike the other screens it also carries quitFlowAction,
 * which may be null, with an optional footer Banner.
 */
internal data class DisplayRequestCsatData(
	val headerIcon: EmptyPlaceholder?,
	val header: String,
	val title: String,
	val body: ImmutableList<String>,
	val actions: ImmutableList<ValnorenFlowItem>,
	val footerBanner: Banner?,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticEvent?,
	override val experimentEvents: ImmutableList<Experiment>,
	val quitFlowAction: ValnorenFlowItem?
) : DisplaySelectionData()
