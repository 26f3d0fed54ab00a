/*
 * Lays out a bottom sheet's details: a collapsed header, optional caller content, a how-it-works
 * title and the how-it-works info, with an expanded header drawn over the column in the same box.
 * One remembered flag decides whether the info shows. With no content, the flag starts true and no
 * toggle is offered. With content, the toggle sets the flag, passes the new value to
 * onViewMoreClicked and asks the sheet to settle to FitContent. An effect keyed on the sheet's
 * current state also sets the flag.
 */
package app.tellenia.menu

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.tellenia.composable.TelleNiaHowItWorksInfo
import bottomsheet.SheetState
import bottomsheet.SheetValue
import kotlinx.coroutines.launch

@Composable
fun WeldeTorDetails(
    bottomSheetModalState: SheetState,
    showcaseData: WeldeTorShowcaseData,
    onViewMoreClicked: (Boolean) -> Unit,
    onTermsAndConditionsClicked: (Context) -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()

    // Without extra content the "how it works" section is always shown
    val shown = remember { mutableStateOf(content == null) }

    Box(
        modifier = modifier
            .background(JetTheme.colors.surface)
            .testTag("stamp_card_details_modal"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WeldeTorDetailsUnexpandedHeader(bottomSheetModalState)

            if (content != null) {
                Spacer(Modifier.height(16.dp))
                content()
            }

            Spacer(Modifier.height(16.dp))

            WeldeTorDetailsHowItWorksTitle(
                showToggle = content != null,
                isChecked = shown.value,
                onToggleChanged = { isChecked ->
                    onViewMoreClicked(isChecked)
                    shown.value = isChecked
                    coroutineScope.launch {
                        bottomSheetModalState.settleTo(SheetValue.FitContent)
                    }
                }
            )

            // Checking content directly means the info shows whenever there is no content,
            // whatever the flag holds.
            if (content == null || shown.value) {
                Spacer(Modifier.height(16.dp))

                TelleNiaHowItWorksInfo(
                    showcaseData,
                    onTermsAndConditionsClicked,
                )
            }
            Spacer(Modifier.height(16.dp))
        }

        // Placed after the column in the same box, this header is drawn on top of it at the
        // top-start corner.
        WeldeTorDetailsExpandedHeader(bottomSheetModalState, coroutineScope)
    }

    // Expanding the sheet to full screen reveals the section
    LaunchedEffect(bottomSheetModalState.currentState) {
        // The effect reruns on each state change but only ever sets the flag to true, so leaving
        // full screen keeps the section open.
        if (bottomSheetModalState.currentState == SheetValue.FullScreen) {
            shown.value = true
        }
    }
}
