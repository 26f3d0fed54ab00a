/*
 * Shows an explanation block made of two styled paragraphs, a label, a worked example and a
 * payment note, followed by a tappable terms-and-conditions line. The same showcaseData object
 * fills the percentage in the first paragraph and drives the WeldeTorShowcase example. The terms
 * callback is wrapped with rememberUpdatedState, so a tap always calls the callback from the
 * latest composition rather than the one captured when the click handler was created. The tap
 * forwards the activity found by getActivity, and it does nothing when no activity is found.
 */
package app.tellenia.composable

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.tellenia.menu.WeldeTorShowcaseData
import app.tellenia.menu.WeldeTorShowcase
import app.selrotra.WeldeTorStrings
import app.ui.compose.getActivity
import richtext.StyledText

@Composable
fun TelleNiaHowItWorksInfo(
    showcaseData: WeldeTorShowcaseData,
    onTermsAndConditionsClicked: (Context) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable lambda reads .value only when the tap happens, so if the caller passes a new
    // lambda on recomposition, that new lambda is the one invoked.
    val onTermsAndConditionsClickedState = rememberUpdatedState(onTermsAndConditionsClicked)
    // This value can be null, which the click handler below checks for.
    val context = getActivity()
    Column(
        modifier = modifier,
    ) {
        // The percentage is passed as a format argument, so it is substituted into the string
        // resource's placeholder.
        StyledText(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(
                WeldeTorStrings.stamp_card_menu_details_modal_how_it_works,
                showcaseData.percentage
            ),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.paragraph,
        )

        StyledText(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_6th_order_note),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.paragraph,
        )

        Text(
            text = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_example_label),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.label,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        WeldeTorShowcase(showcaseData)

        Text(
            text = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_payment_note),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.body,
            modifier = Modifier.padding(vertical = 16.dp)
        )

        // fillMaxWidth widens the text to the full row, which makes the whole width tappable and
        // gives TextAlign.Center room to center the text.
        Text(
            text = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_terms_and_conditions),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.caption,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().clickable {
                // When getActivity returned null, the tap is ignored and the callback is never
                // called.
                context?.let { ctx ->
                    onTermsAndConditionsClickedState.value(ctx)
                }
            }
        )
    }
}
