/*
 * Draws a loyalty modal from a single LoyaltyModalUiModel: a close arrow, a title row with an
 * optional icon, body text and a full-width button. The model supplies both text and behaviour.
 * Its close and openLoyaltyShop lambdas are passed straight to the icon button and the bottom
 * button, and the composable keeps no state of its own. Text colours arrive as packed ARGB ints
 * and weights are mapped through getFontStyle. A preview builds a sample model with no-op
 * callbacks.
 */
package com.telvinor.android.loyalty.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel.LabelStyleUiModel
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel.TextStyleUiEnum
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel.TextStyleUiEnum.BOLD
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel.TextStyleUiEnum.REGULAR
import com.telvinor.android.orderdetails.R
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans

/**
 * Everything shown comes from uiModel, so recomposing with a new model is the only way to change
 * the screen.
 */
@Composable
fun LoyaltyScreen(
    uiModel: LoyaltyModalUiModel
) {
    // Fills the width on the theme's surface colour and stacks children from the top at the start
    // edge, which puts the close arrow in the top-left corner.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the arrow runs the model's close lambda unchanged, so dismissing the modal is
        // left entirely to whoever built the model.
        IconButton(
            onClick = uiModel.close,
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down_spruce),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = colorResource(R.color.spruce)
                )
            }
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        // SpaceBetween pins the title to the start and the icon to the end, and when no icon is
        // drawn the title stays alone at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color(Int) reads the int as ARGB, so parseColor("#0A3847") from the preview, which
            // has no alpha digits, yields an opaque colour.
            Text(
                text = uiModel.title.text,
                modifier = Modifier.padding(start = 16.dp),
                style = TextStyle(
                    color = Color(uiModel.title.color),
                    fontSize = 20.sp,
                    fontWeight = getFontStyle(uiModel.title.style),
                    fontFamily = takeawaySans,
                    lineHeight = 36.sp,
                )
            )
            // The icon resource id comes from the model; 0, an icon name not bundled in the app,
            // draws no icon instead of passing it to painterResource.
            if (uiModel.icon != 0) {
                Icon(
                    painter = painterResource(id = uiModel.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(28.dp),
                    tint = Color(uiModel.iconTint)
                )
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        // Padding on both sides makes long body text wrap inside 16dp margins, and newlines in the
        // text, such as the preview's blank line, are kept as line breaks.
        Text(
            text = uiModel.body.text,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            style = TextStyle(
                color = Color(uiModel.body.color),
                fontSize = 14.sp,
                fontWeight = getFontStyle(uiModel.body.style),
                fontFamily = takeawaySans,
                lineHeight = 16.sp
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the text of buttonLabel is used here, so its colour and style have no effect. The
        // button is always enabled.
        TakeawayButton(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth(),
            onClick = uiModel.openLoyaltyShop,
            text = uiModel.buttonLabel.text,
            isEnable = true
        )
    }
}

/**
 * Only BOLD maps to FontWeight.Bold, while REGULAR, null and any other value fall back to
 * FontWeight.Normal.
 */
private fun getFontStyle(style: TextStyleUiEnum?): FontWeight {
    return if (style == BOLD) FontWeight.Bold else FontWeight.Normal
}

/**
 * Renders the screen in the IDE preview using fixed sample text and the bundled gift drawable.
 */
@Preview(name = "Loyalty screen")
@Composable
fun LoyaltyScreenPreview() {
    // MaterialTheme supplies the colors.surface value that the Column background reads.
    MaterialTheme {
        // The openLoyaltyShop and close lambdas are empty, so taps in the preview do nothing.
        LoyaltyScreen(
            uiModel = LoyaltyModalUiModel(
                title = LabelStyleUiModel(
                    text = "Ready for a reward?",
                    color = android.graphics.Color.parseColor("#0A3847"),
                    style = BOLD
                ),
                body = LabelStyleUiModel(
                    text = "Collect points with every order for offers on food, entertainment, shopping " +
                        "and more!" +
                        "\n\nGo to the points programma to check out our exclusieve offers.",
                    color = android.graphics.Color.parseColor("#0A3847"),
                    style = REGULAR
                ),
                buttonLabel = LabelStyleUiModel(
                    text = "Redeem offers",
                    color = android.graphics.Color.parseColor("#1574F5"),
                    style = BOLD
                ),
                icon = R.drawable.ic_loyalty_gift_spruce,
                iconTint = android.graphics.Color.parseColor("#0A3847"),
                openLoyaltyShop = {},
                close = {}
            )
        )
    }
}
