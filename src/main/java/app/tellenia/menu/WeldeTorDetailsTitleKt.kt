/*
 * Renders the two headers of the details sheet. The expanded header is an app bar with the title
 * and a close button. The unexpanded header shows the same title under an optional drag handle,
 * with a leading spacer whose width follows the sheet's progress, so the title shifts sideways as
 * the sheet moves.
 */
package app.tellenia.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.selrotra.WeldeTorStrings
import bottomsheet.SheetState
import bottomsheet.SheetValue
import jet.ui.compose.JetAppBar
import kotlinx.coroutines.CoroutineScope
import sheetheader.HeaderContainer

/**
 * Serves both as the unexpanded header's height and as the spacer's width when progress is 1.
 */
private val headerSize = 56.dp

@Composable
fun WeldeTorDetailsExpandedHeader(state: SheetState, coroutineScope: CoroutineScope) {
    // While the sheet is not fully expanded this composable emits nothing.
    if (state.isFullyExpanded) {
        JetAppBar(
            title = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_title),
            modifier = Modifier.testTag("stamp_card_details_app_bar"),
            navigationIcon = {
                HeaderContainer { modifier ->
                    ExpandedHeaderAppBarSlot(coroutineScope, state).drawContent(modifier)
                }
            }
        )
    }
}

@Composable
fun WeldeTorDetailsUnexpandedHeader(state: SheetState) {
    HeaderContainer { modifier ->
        Box(
            modifier = Modifier.height(headerSize).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Checking targetValue rather than the current value makes the handle disappear as
            // soon as a move toward FullScreen starts, not when it ends.
            if (state.targetValue != SheetValue.FullScreen) {
                BottomSheetHandle()
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The width scales with stateProgress. At 0.5 the spacer is 28.dp wide, and at 0
                // the title sits flush left.
                Spacer(Modifier.size(width = headerSize * state.stateProgress, height = headerSize))
                Text(
                    text = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_title),
                    modifier = modifier,
                    color = JetTheme.colors.primaryText,
                    style = JetTheme.typography.headerStyle
                )
            }
        }
    }
}
