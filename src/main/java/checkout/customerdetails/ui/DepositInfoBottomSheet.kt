/*
 * Shows a fixed-height bottom-sheet body with a scrollable deposit-info paragraph above a
 * full-width button that closes the sheet. The 220dp outer column gives its leftover height to the
 * text area, so the button stays at the bottom while long text scrolls. Tapping the button hides
 * the given sheet state in a coroutine.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.ModalBottomSheetState
import app.elevation.AppTheme
import app.resources7.StringIds
import pie.components.PieButton
import pie.components.ButtonVariant2
import ui.compose.JetText as Text
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

@Composable
internal fun DepositInfoBottomSheet(
    modifier: Modifier = Modifier,
    action: ModalBottomSheetState? = null
) {
    // The scope belongs to this composition, so a hide animation still running is cancelled if the
    // sheet content leaves composition.
    val scope = rememberCoroutineScope()
    val state = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(220.dp)
    ) {
        // weight(1f) gives this column whatever height the button row leaves inside the 220dp
        // parent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 8.dp)
        ) {
            Spacer(Modifier.height(8.dp))
            // The text scrolls here when it is taller than the remaining space.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(state)
            ) {
                Text(
                    stringResource(StringIds.customer_details_form_label_deposit_info_subtitle),
                    color = AppTheme.colors.textDefault,
                    style = AppTheme.typography.body
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            PieButton(
                text = stringResource(StringIds.customer_details_form_label_tipping_info_button),
                variant = ButtonVariant2.Primary,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // hide() suspends while the sheet animates, so it must run in a coroutine; with a
                // null action the tap does nothing.
                scope.launch {
                    action?.hide()
                }
            }
        }
    }
}
