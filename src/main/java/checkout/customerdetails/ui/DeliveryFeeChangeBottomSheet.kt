/*
 * Renders the body of a fixed-height bottom sheet about a delivery fee change: a title and a
 * subtitle taken from string resources, with a full-width primary button below them. The text area
 * fills the space above the button and scrolls when the text is too long. Tapping the button hides
 * the passed-in modal sheet state from a coroutine tied to this composition.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources7.StringIds
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import ui.compose.JetText
import androidx.compose.material.ModalBottomSheetState
import pie.components.ButtonVariant2
import pie.components.PieButton

/**
 * Despite its name, onTipInfoClick is a sheet state, not a callback; the button closes that sheet
 * when tapped.
 */
@Composable
fun DeliveryFeeChangeBottomSheet(modifier: Modifier = Modifier, onTipInfoClick: ModalBottomSheetState? = null) {
    // hide() suspends, so the click handler needs a scope that is remembered across recompositions
    // and cancelled when this composable leaves the composition.
    val tippingInfoCoroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // The 220dp height includes the 16dp padding on every side, so content that doesn't fit must
    // scroll.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(220.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column whatever height the button row leaves, so the button stays
        // at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // Scrolling happens inside the weighted area, so long text can't push the button out
            // of the sheet.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SectionTitleText(
                    text = stringResource(StringIds.customer_details_form_label_delivery_fee_change_title)
                )

                Spacer(modifier = Modifier.height(8.dp))

                JetText(
                    text = stringResource(
                        StringIds.customer_details_form_label_delivery_fee_change_subtitle
                    ),
                    color = JetTheme.colors.textPrimary,
                    style = JetTheme.typography.body1
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PieButton(
                text = stringResource(StringIds.customer_details_form_label_tipping_info_button),
                variant = ButtonVariant2.Primary,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    tippingInfoCoroutineScope.launch {
                        // When the state is null, the launched coroutine ends without any effect.
                        onTipInfoClick?.hide()
                    }
                }
            )
        }
    }
}
