/*
 * Renders a tipping card in Jetpack Compose from one ListItemUiModel.TippingUiModel.Card: a bold
 * title, an HTML label with one highlighted clickable part, a row of equal-width tip option
 * buttons and a full-width courier button. The composable keeps no state of its own. Which option
 * is selected comes only from each option's isSelected flag. Taps go back through lambdas on the
 * model, so the card changes only when the caller passes in a rebuilt model. A private preview
 * builds a sample model with three options.
 */
package com.telvinor.android.tipping.revamp.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.android.ui.compose.text.HtmlText

import java.math.BigDecimal

/**
 * Stateless: tapping an option does not mark it selected here. The caller must supply a new
 * uiModel with updated isSelected flags for the buttons and the courier button to change.
 */
@Composable
fun TipViewCard(
    uiModel: ListItemUiModel.TippingUiModel.Card
) {
    // height(IntrinsicSize.Max) sizes the box to its content's intrinsic height, so the surface
    // background follows the column instead of stretching to fill the parent.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiModel.titleLabel,
                style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = takeawaySans,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // HtmlText gets the whole label plus the substring to highlight in orange. Its
                // onClick just calls highlightAction, so what the tap does is decided entirely by
                // the model.
                HtmlText(
                    fullHtml = uiModel.tipDistribution.label,
                    style = TextStyle(
                        color = colorResource(id = R.color.spruce),
                        fontSize = 14.sp,
                        fontFamily = takeawaySans,
                        lineHeight = 18.sp
                    ),
                    highlightColor = colorResource(id = R.color.jet_digital_orange),
                    highlightedText = uiModel.tipDistribution.highlightText,
                    onClick = { uiModel.tipDistribution.highlightAction() }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // weight(1f) on every button splits the row evenly; with three options each gets a
                // third of the width. isEnable is the literal true, so no option is ever passed as
                // disabled.
                uiModel.tipOptionsList.forEachIndexed { index, tipOption ->
                    TakeawayTipButton(
                        modifier = Modifier
                            .weight(1f),
                        formattedPercentage = tipOption.formattedPercentage,
                        formattedAmount = tipOption.formattedAmount,
                        isEnable = true,
                        isSelected = tipOption.isSelected
                    ) {
                        // Only the list position is reported, so the listener must look the option
                        // up in tipOptionsList by index. If the list is reordered between renders,
                        // the same index points at a different option.
                        uiModel.onSelectOptionListener(index)
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Both flags come from the same search. hasSelection is true when at least one option
            // has isSelected set, and isOtherSelected is exactly its negation.
            val hasSelection = uiModel.tipOptionsList.find { tipOption ->
                tipOption.isSelected
            } != null
            val isOtherSelected =
                uiModel.tipOptionsList.find { tipOption -> tipOption.isSelected } == null
            // When no option is selected, hasSelection is false and isOtherSelected is true, so
            // the button is passed selected = false and disabled = true. As soon as any option is
            // selected, both values flip.
            TakeawayButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    uiModel.tipCourierButton.action()
                },
                text = uiModel.tipCourierButton.label,
                selected = hasSelection,
                disabled = isOtherSelected
            )
        }
    }
}

/**
 * The Card is built with positional arguments in constructor order, so adding or reordering Card
 * parameters breaks this call.
 */
@Composable
@Preview
private fun TipViewCardPreview() {
    MaterialTheme {
        // Sample options at 5, 10 and 15 with BigDecimal.ZERO amounts. The button actions,
        // highlightAction and the three trailing lambdas are all empty, so taps in the preview
        // have no effect.
        TipViewCard(
            uiModel = ListItemUiModel.TippingUiModel.Card(
                null,
                null,
                null,
                "Would you like to tip the courier?",
                ListItemUiModel.TippingUiModel.Card.TipDistributionUiModel(
                    label = "All tips go to the devs. Learn more.",
                    highlightText = "Learn more",
                    highlightAction = {}
                ),
                listOf(
                    ListItemUiModel.TippingUiModel.Card.TipOptionUiModel(
                        5,
                        BigDecimal.ZERO,
                        "5%",
                        "0.0€",
                        "",
                        false
                    ),
                    ListItemUiModel.TippingUiModel.Card.TipOptionUiModel(
                        10,
                        BigDecimal.ZERO,
                        "10%",
                        "0.0€",
                        "",
                        false
                    ),
                    ListItemUiModel.TippingUiModel.Card.TipOptionUiModel(
                        15,
                        BigDecimal.ZERO,
                        "15%",
                        "0.0€",
                        "",
                        false
                    )
                ),
                ListItemUiModel.TippingUiModel.Card.ButtonUiModel(
                    label = "Tip your devs",
                    action = {}
                ),
                "Tip!",
                "Choose your payment method",
                listOf(
                    ListItemUiModel.TippingUiModel.Card.PaymentMethodUiModel(
                        title = "iDEAL",
                        selected = true
                    )
                ),
                "Choose a bank",
                listOf(
                    ListItemUiModel.TippingUiModel.Card.SubPaymentUiModel(
                        title = "Test Bank",
                        selected = true
                    )
                ),
                ListItemUiModel.TippingUiModel.Card.ButtonUiModel(
                    label = "Tip!",
                    action = {}
                ),
                {},
                {},
                {}
            )
        )
    }

}
