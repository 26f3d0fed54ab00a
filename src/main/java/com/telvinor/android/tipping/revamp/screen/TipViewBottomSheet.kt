/*
 * Renders a tipping bottom sheet in Compose from the view model's observed UI state. The public
 * entry point draws a toolbar and content only while that state is a tipping card. The private
 * content composable shows a payment method selector, an optional sub-payment selector and a
 * call-to-action button. Selector taps are handed to the card's own listeners, while the button
 * runs the card's action and then the caller's close callback. A preview builds a sample card so
 * the content can be seen with both selectors present.
 */
package com.telvinor.android.tipping.revamp.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.ButtonUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.PaymentMethodUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.SubPaymentUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.TipDistributionUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel.Card.TipOptionUiModel
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.button.TakeawaySpinner
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.android.ui.compose.toolbar.TakeawayBottomSheetToolbar
import com.telvinor.promotions.R
import java.math.BigDecimal

@Composable
fun TipBottomSheet(viewModel: RevampedTipDriverViewModel, onClose: () -> Unit) {
    // observeAsState yields null until the LiveData emits, so the safe cast below gives null and
    // nothing is drawn until a value arrives, or whenever the state is any other ListItemUiModel
    // type.
    val uiState by viewModel.uiState.observeAsState()
    (uiState as? ListItemUiModel.TippingUiModel.Card)?.let {
        // animateContentSize lets the sheet animate height changes, such as the sub-payment
        // section appearing or disappearing between card emissions.
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface),
        ) {
            TakeawayBottomSheetToolbar(
                label = it.modalLabel,
                onClose = onClose,
            )
            BottomSheetContent(it, onClose)
        }
    }
}

@Composable
private fun BottomSheetContent(it: ListItemUiModel.TippingUiModel.Card, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
    ) {
        Text(
            text = it.paymentMethodsLabel,
            style = TextStyle(
                color = colorResource(R.color.spruce),
                fontSize = 14.sp,
                fontFamily = takeawaySans,
                lineHeight = 18.sp
            ),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // Shows the name of the first entry marked isSelected, falling back to an empty string
        // when the list is empty or has no selected entry. Tapping calls the card's payment method
        // listener rather than opening a list here.
        TakeawaySpinner(
            modifier = Modifier
                .fillMaxWidth(),
            text = it.paymentMethodsList.firstOrNull { it.isSelected }?.paymentMethodName ?: "",
            iconId = R.drawable.ic_arrow_down_spruce
        ) { it.onPaymentMethodSpinnerClickListener() }
        Spacer(Modifier.height(18.dp))
        // The sub-payment label and spinner, with their trailing spacing, are drawn only when
        // subPaymentsList is non-null and non-empty; otherwise the button follows the first spacer
        // directly.
        if (!it.subPaymentsList.isNullOrEmpty()) {
            Text(
                text = it.subPaymentsLabel,
                style = TextStyle(
                    color = colorResource(R.color.spruce),
                    fontSize = 14.sp,
                    fontFamily = takeawaySans,
                    lineHeight = 18.sp
                ),
                modifier = Modifier.padding(bottom = 8.dp)
            )
            TakeawaySpinner(
                modifier = Modifier
                    .fillMaxWidth(),
                text = it.subPaymentsList.firstOrNull { it.isSelected }?.subPaymentName ?: "",
                iconId = R.drawable.ic_arrow_down_spruce
            ) { it.onSubPaymentSpinnerClickListener() }
            Spacer(Modifier.height(18.dp))
        }
        // isLoading is fixed to false, so the button never shows a loading state. The card action
        // runs before onClose, so the tip action is triggered before the sheet is dismissed.
        TakeawayButton(
            modifier = Modifier.fillMaxWidth(),
            buttonLabel = it.ctaButton.label,
            isLoading = false,
            onClick = {
                it.ctaButton.action()
                onClose()
            },
        )
    }
}

@Composable
@Preview
private fun BottomSheetPreview() {
    // The content composable never reads tip options; they are built only because the card
    // constructor takes them.
    val tipOptionsList = listOf(
        TipOptionUiModel(5, BigDecimal.ZERO, "5%", "0.0€", "", false),
        TipOptionUiModel(10, BigDecimal.ZERO, "10%", "0.0€", "", false),
        TipOptionUiModel(15, BigDecimal.ZERO, "15%", "0.0€", "", false),
    )
    // A single selected entry makes the payment spinner show "iDEAL" instead of an empty string.
    val paymentMethodUiModel = listOf(
        PaymentMethodUiModel("iDEAL", true),
    )
    // A non-empty list makes the preview draw the sub-payment section, showing "Test Bank".
    val subPayments = listOf(
        SubPaymentUiModel("Test Bank", true),
    )
    val distributionUiModel = TipDistributionUiModel(
        title = "All tips go to the devs. Learn more.",
        linkLabel = "Learn more",
        linkAction = {},
    )
    val ctaButtonUiModel = ButtonUiModel(
        label = "Tip your devs",
        action = {},
    )
    val dialogButtonUiModel = ButtonUiModel(
        label = "Tip!",
        action = {},
    )
    // Every listener and action is a no-op, so taps in the preview change nothing.
    val sampleCard = ListItemUiModel.TippingUiModel.Card(
        null,
        null,
        null,
        tipOptionsList = tipOptionsList,
        tipDistribution = distributionUiModel,
        tippingDisclaimer = "Would you like to tip the courier?",
        ctaButton = ctaButtonUiModel,
        modalLabel = "Tip the courier",
        paymentMethodsLabel = "Choose your payment method",
        paymentMethodsList = paymentMethodUiModel,
        subPaymentsLabel = "Choose a bank",
        subPaymentsList = subPayments,
        dialogPositiveButton = dialogButtonUiModel,
        onPaymentMethodSpinnerClickListener = {},
        onSubPaymentSpinnerClickListener = {},
        onTipPillClickListener = {},
    )
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface),

        ) {
        TakeawayBottomSheetToolbar(
            label = "Preview BottomSheet",
            onClose = {},
        )
        // The preview calls the content directly with no view model, so the uiState cast in
        // TipBottomSheet is bypassed.
        BottomSheetContent(sampleCard, {})
    }
}
