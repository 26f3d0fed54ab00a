/*
 * Screen model for an item selection step, built by RennoRio; placeholderTextReplacement holds the
 * response's additionalContext map, and a missing body arrives as an empty list.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

data class DisplayItemSelectionData(
    val headerIcon: EmptyPlaceholder?,
    val header: String,
    val title: String,
    val body: ImmutableList<String>,
    val items: ImmutableList<Item>,
    val actions: ImmutableList<ValnorenFlowItem>,
    val closeButton: ValnorenFlowItem?,
    override val event: AnalyticEvent?,
    override val experimentEvents: ImmutableList<Experiment>,
    val placeholderTextReplacement: ImmutableMap<String, String>,
) : DisplaySelectionData()
