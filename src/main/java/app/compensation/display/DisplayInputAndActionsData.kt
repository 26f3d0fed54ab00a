/*
 * Screen model for a step that shows text, actions and form inputs; RennoRio fills inputs with an
 * empty list when the response has none.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList

data class DisplayInputAndActionsData(
    val headerIcon: EmptyPlaceholder?,
    val header: String,
    val title: String,
    val body: ImmutableList<String>,
    val actions: ImmutableList<ValnorenFlowItem>,
    val closeButton: ValnorenFlowItem?,
    override val event: AnalyticEvent?,
    override val experimentEvents: ImmutableList<Experiment>,
    val inputs: ImmutableList<FormInput>,
) : DisplaySelectionData()
