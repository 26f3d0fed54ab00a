/*
 * Renders a scrollable assistant detail page from the view model's LiveData UI model: a title, an
 * HTML body, a column of action buttons and an optional footer with a highlighted action. The top
 * bar is always drawn, and its back icon calls viewModel.previous(). The content area stays empty
 * while the observed value is null. The helper composables take plain values from the model and
 * share the spruce colour and takeawaySans font. Clicks are forwarded to lambdas held in the model
 * rather than handled here.
 */
package com.telvinor.support.assistant.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.android.ui.compose.text.HtmlText
import com.telvinor.support.R
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel

@Composable
fun AssistantDetailScreen(viewModel: AssistantDetailViewModel) {
    Scaffold(topBar = {
        TopAppBar(
            elevation = 0.dp,
            contentColor = colorResource(id = R.color.spruce),
        ) {
            // The size is set before clickable, and the padding after it, so the whole 48dp square
            // takes taps while the drawn icon is inset by 10dp on each side, leaving 28dp.
            Icon(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = { viewModel.previous() })
                    .padding(10.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_action_up),
                contentDescription = null,
                tint = colorResource(R.color.spruce)
            )
        }
    }) {
        // observeAsState recomposes this block on each LiveData emission, and apply exposes the
        // model's title, body, actions and footer fields as bare names.
        viewModel.uiModel.observeAsState().value?.apply {
            // The padding comes before verticalScroll, so it stays fixed around the scrolling
            // content instead of scrolling with it.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AssistantDetailTitle(title)

                Spacer(Modifier.height(12.dp))

                AssistantDetailBody(body)

                Spacer(Modifier.height(12.dp))

                // Every button after the first one is drawn outlined
                actions.forEachIndexed { index, action ->
                    AssistantDetailButton(action, index != 0, restaurantPhoneNumber)
                    // Every action is followed by its own 12dp gap, including the last one.
                    Spacer(Modifier.height(12.dp))
                }

                // Together with the 12dp gap after the last action, this leaves 28dp before the
                // footer divider, or just trailing space when there is no footer.
                Spacer(Modifier.height(16.dp))

                // The divider and its spacing are drawn only together with the footer, so a model
                // without a footer ends with the action list.
                if (footerUiModel != null) {
                    Divider(
                        color = colorResource(id = R.color.very_light_pink),
                        thickness = 1.dp
                    )

                    Spacer(Modifier.height(16.dp))

                    AssistantDetailFooter(footerUiModel)
                }
            }
        }
    }
}

@Composable
fun AssistantDetailTitle(title: String) {
    return Text(
        text = title,
        style = TextStyle(
            color = colorResource(id = R.color.spruce),
            fontSize = 24.sp,
            fontFamily = takeawaySans,
            fontWeight = FontWeight.Bold,
            lineHeight = 30.sp
        )
    )
}

@Composable
fun AssistantDetailBody(body: String) {
    return HtmlText(
        text = body,
        style = TextStyle(
            color = colorResource(id = R.color.spruce),
            fontSize = 14.sp,
            fontFamily = takeawaySans,
            fontWeight = FontWeight.W400,
            lineHeight = 18.sp
        ),
    )
}

@Composable
fun AssistantDetailButton(
    action: AssistantDetailUiModel.Action,
    isButtonOutlined: Boolean,
    phoneNumber: String?
) {
    // An action without a handler is shown as clickable text when a phone number is available
    if (action.action == null && phoneNumber != null) {
        // The phone number is only tested for null here, not shown, so whatever the label's HTML
        // contains is what the user sees.
        HtmlText(
            text = action.label,
            style = TextStyle(
                color = colorResource(id = R.color.spruce),
                fontSize = 14.sp,
                fontFamily = takeawaySans,
                fontWeight = FontWeight.W400,
                lineHeight = 18.sp
            )
        )
        // Returning early means no TakeawayButton is drawn for this action.
        return
    }

    // This is reached when the action has a handler, or when there is no phone number. In the
    // second case, a null handler yields a button whose click does nothing, because of the safe
    // call.
    TakeawayButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = remember(action) { { action.action?.invoke() } },
        text = action.label,
        isOutlined = isButtonOutlined,
    )
}

@Composable
fun AssistantDetailFooter(footerUiModel: AssistantDetailUiModel.FooterUiModel) {
    // The footer uses a 22dp line height instead of the body's 18dp. When footerAction is null,
    // there is no text to highlight and the click lambda does nothing. The lambda is remembered
    // per footerUiModel, so it is rebuilt only when the footer changes.
    return HtmlText(
        text = footerUiModel.description,
        style = TextStyle(
            color = colorResource(id = R.color.spruce),
            fontSize = 14.sp,
            fontFamily = takeawaySans,
            fontWeight = FontWeight.W400,
            lineHeight = 22.sp
        ),
        highlightColor = colorResource(id = R.color.jet_digital_orange),
        highlightText = footerUiModel.footerAction?.label,
        action = remember(footerUiModel) { { footerUiModel.footerAction?.action?.invoke() } }
    )
}
