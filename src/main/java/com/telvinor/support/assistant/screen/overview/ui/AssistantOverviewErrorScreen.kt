/*
 * Renders the failure state of the assistant overview as a white, left-aligned column: an error
 * illustration, the model's title and description, then two full-width buttons wired to the
 * primary and secondary actions. All text and click handling come from the Error model, so the
 * screen keeps no state of its own. A preview feeds it sample copy with empty handlers.
 */
package com.telvinor.support.assistant.screen.overview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.support.R
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel

@Composable
fun AssistantOverviewErrorScreen(model: AssistantOverviewUiModel.Error) {
    // Padding is applied to the sides and bottom only, with zero top padding, so the illustration
    // sits at the column's top edge and 12dp remains below the second button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the height is fixed at 62dp, and the width follows the vector's aspect ratio; the
        // null content description leaves the image unannounced by accessibility services.
        Image(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_emptystate_error
            ),
            contentDescription = null,
            modifier = Modifier.height(62.dp),
        )
        // Title and description share the spruce color and typeface and differ only in size,
        // weight and line height: 24/30sp bold here versus 14/22sp regular below.
        Text(
            text = model.title,
            style = TextStyle(
                color = colorResource(id = R.color.spruce),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = takeawaySans,
                lineHeight = 30.sp,
            )
        )
        // Identical 12dp spacers separate the title, the description and both buttons.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = model.description,
            style = TextStyle(
                color = colorResource(id = R.color.spruce),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = takeawaySans,
                lineHeight = 22.sp,
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The model's lambdas are passed straight through as click handlers, so a tap runs
        // whatever callback the caller supplied.
        TakeawayButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = model.primaryAction.action,
            text = model.primaryAction.title
        )
        Spacer(modifier = Modifier.height(12.dp))
        TakeawayButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = model.secondaryAction.action,
            text = model.secondaryAction.title,
        )
    }
}

/**
 * The preview's actions are no-ops, so its buttons do nothing when tapped in the preview tool.
 */
@Preview("Assistant Overview Error Screen")
@Composable
private fun Preview() {
    AssistantOverviewErrorScreen(
        model = AssistantOverviewUiModel.Error(
            title = "How can we help?",
            description = "We couldn’t load the support articles due to a connection issue on our side. We are sorry for this inconvenience, but you can email our customer support with your question anyway and we will do everything to help you as soon as possible!",
            primaryAction = AssistantOverviewUiModel.Error.Action("Visit Help Center") {},
            secondaryAction = AssistantOverviewUiModel.Error.Action("Contact Us") {},
        )
    )
}
