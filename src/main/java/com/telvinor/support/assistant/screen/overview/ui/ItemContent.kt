/*
 * Lays out one overview row by hand as a ConstraintLayout: it takes the item at index, builds a
 * full-width, clickable, vertically padded modifier, and runs a MultiMeasureLayout whose measure
 * policy shares the remembered scope with the item's constraint content and the remembered
 * measurer with its semantics.
 */
package com.telvinor.support.assistant.screen.overview.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel

@Composable
fun LazyItemScope.ItemContent(index: Int, items: List<AssistantOverviewUiModel.Success.Item>) {
    // Index must lie within items, or this throws IndexOutOfBoundsException.
    val item = items[index]

    // The click action is remembered with item as key, so a new one is built only when this row's
    // item changes.
    val modifier = Modifier
        .fillParentMaxWidth()
        .clickable(onClick = remember(item) { ItemClickAction(item) })
        .padding(vertical = 12.dp)

    // Expanded ConstraintLayout: the measurer, scope and remeasure state survive recomposition
    val measurer = remember { Measurer() }
    val scope = remember { ConstraintLayoutScope() }
    val state = remember { mutableStateOf(false) }
    // The policy receives the same scope the content declares into, and onHelpersChanged is handed
    // to that content below.
    val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
        257,
        scope,
        state,
        measurer,
    )
    // ItemSemantics reads the same measurer the policy measures with.
    MultiMeasureLayout(
        modifier = modifier
            .semantics(properties = ItemSemantics(measurer)),
        content = ItemConstraints(scope, 0, onHelpersChanged, this, item),
        measurePolicy = measurePolicy,
    )
}
