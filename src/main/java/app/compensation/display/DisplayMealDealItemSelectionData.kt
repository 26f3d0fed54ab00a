/*
 * Immutable screen data for a step showing header, body lines, a list of Item entries, actions and
 * analytics events.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Map values may be null; data-class equality compares every field, this map included.
 */
internal data class DisplayMealDealItemSelectionData(
	val headerIcon: EmptyPlaceholder?,
	val header: String,
	val title: String,
	val body: ImmutableList<String>,
	val items: ImmutableList<Item>,
	val actions: ImmutableList<ValnorenFlowItem>,
	val closeButton: ValnorenFlowItem?,
	override val event: AnalyticEvent?,
	override val experimentEvents: ImmutableList<Experiment>,
	val placeholderTextReplacement: ImmutableMap<String, String?>
) : DisplaySelectionData()
