package app.valnoren.ui.common

import androidx.compose.runtime.Composable
import app.compensation.display.DisplayItemSelectionData
import app.compensation.display.DisplayMealDealItemSelectionData
import app.compensation.display.ValnorenFlowItem
import app.valnoren.ui.ValnorenItemSelectionStepFlow
import kotlinx.collections.immutable.toImmutableMap

/** The meal deal's items are chosen like any item selection step; placeholders without a replacement are left out. */
@Composable
internal fun ValnorenMealDealItemSelectionStepFlow(
    data: DisplayMealDealItemSelectionData,
    onActionClick: (ValnorenFlowItem) -> Unit,
) = ValnorenItemSelectionStepFlow(
    DisplayItemSelectionData(
        data.headerIcon, data.header, data.title, data.body, data.items, data.actions, data.closeButton, data.event,
        data.experimentEvents,
        data.placeholderTextReplacement.mapNotNull { (key, value) -> value?.let { key to it } }.toMap().toImmutableMap(),
    ),
    onActionClick,
)
