package app.compensation.display

import app.collections.DataFlow
import app.collections.DataMap

/**
 * Screen data for choosing items, built on DisplaySelectionData; placeholderTextReplacement maps
 * keys to replacement text, and a key may map to null.
 */
internal data class DisplayMealDealItemSelectionData(
	val headerIcon: EmptyPlaceholder?,
	override val header: String,
	val title: String,
	val body: DataFlow<String>,
	val items: DataFlow<Item>,
	val actions: DataFlow<ValnorenFlowItem>,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticsEvent?,
	override val experimentEvents: DataFlow<Experiment>,
	val placeholderTextReplacement: DataMap<String, String?>
) : DisplaySelectionData()
