package app.compensation.display

import kotlinx.collections.immutable.ImmutableList
import app.collections.DataMap

/**
 * Screen data for choosing items, built on DisplaySelectionData; placeholderTextReplacement maps
 * keys to replacement text, and a key may map to null.
 */
internal data class DisplayMealDealItemSelectionData(
	val headerIcon: EmptyPlaceholder?,
	override val header: String,
	val title: String,
	val body: ImmutableList<String>,
	val items: ImmutableList<Item>,
	val actions: ImmutableList<ValnorenFlowItem>,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticEvent?,
	override val experimentEvents: ImmutableList<Experiment>,
	val placeholderTextReplacement: DataMap<String, String?>
) : DisplaySelectionData()
