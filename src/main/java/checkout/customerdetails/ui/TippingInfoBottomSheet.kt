/*
 * Shows tipping information in a sheet of fixed height: a title, a 200dp illustration, the tip
 * text taken from displayCustomerDetails.displayTipping.tipInfoText, and a full-width button at
 * the bottom. The content column takes weight 1f, so the button row is measured first and the
 * content gets whatever height remains. Only the tip text scrolls. The button hides the caller's
 * ModalBottomSheetState from a coroutine, because hide() suspends.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import jet.ui.compose.PrimaryButton
import kotlinx.coroutines.launch
import ui.compose.dropdown.ComponentSize
import app.elevation.JetTheme
import strings.R
import drawables.R as DrawablesR

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TippingInfoBottomSheet(
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState? = null,
) {
    // A composition-bound scope is needed to call the suspending hide() from a plain click
    // callback; its coroutines are cancelled when this leaves the composition.
    val scope = rememberCoroutineScope()
    // Remembered so the text's scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // Padding is applied before height, so the 420dp is the content height inside the 16dp
    // padding, making the sheet 452dp tall overall.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(420.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 8.dp)
        ) {
            Spacer(Modifier.height(8.dp))

            SectionTitleText(
                text = stringResource(R.string.customer_details_form_label_tipping_info)
            )

            // A null content description makes the image decorative, so accessibility services
            // skip it.
            Image(
                imageVector = ImageVector.vectorResource(id = DrawablesR.drawable.img_pie_courier_using_app_1_large),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(200.dp)
                    .height(200.dp)
            )

            Spacer(Modifier.height(8.dp))

            // Because this column sits inside the weighted parent, long tip text scrolls within
            // the leftover space instead of pushing the button out of the 420dp area.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(scrollState)
            ) {
                Text(
                    text = displayCustomerDetails.displayTipping.tipInfoText.asString(),
                    style = JetTheme.typography.paragraph,
                    color = JetTheme.colors.textDefault
                )
            }

            Spacer(Modifier.height(8.dp))
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // With a null sheetState, the launched coroutine does nothing, so the button has no
            // visible effect.
            PrimaryButton(
                onClick = { scope.launch { sheetState?.hide() } },
                size = ComponentSize.MEDIUM,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.customer_details_form_label_tipping_info_button)
            )
        }
    }
}
