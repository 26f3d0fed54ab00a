/*
 * Renders a promotion campaign as a Compose bottom sheet. It draws only when the view model's
 * state is a success for the requested screen and of MODAL type. PromotionBottomSheetScreen
 * observes the campaign LiveData, checks it with contentIsValid, then stacks a close toolbar above
 * PromotionDialogContent. PromotionDialogContent lays out the icon, title, body paragraphs and
 * optional action button over an optional background image. The close icon calls closeBottomSheet,
 * the action button calls onActionButtonClicked with the whole campaign, and null model colors
 * fall back to fixed defaults.
 */
package com.telvinor.android.promotions.bottomsheet.screen

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.graphics.toColorInt

import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetFragment
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.ui.compose.button.TakeawayButton
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.android.uimodel.UiState
import com.telvinor.promotions.R

@Composable
internal fun PromotionBottomSheetScreen(
    viewModel: PromotionBottomSheetViewModel,
    params: PromotionBottomSheetFragment.Params
) {
    // observeAsState yields null until the LiveData first emits, so the screen draws nothing on
    // the first frame.
    val uiState by viewModel.campaignUiModel.observeAsState()

    // A null state fails the check. A success whose screen is "home" while params.screenName is
    // "menu" also draws nothing, as does any non-MODAL type.
    if (uiState.contentIsValid(params.screenName)) {
        // The campaign's backgroundColor is an ARGB int wrapped into a Color, falling back to
        // white when it is null.
        uiState?.data?.let { campaign ->
            val backgroundColor = campaign.content.backgroundColor?.let { Color(it) } ?: Color.White

            Column(
                Modifier
                    .fillMaxWidth()
                    .background(color = backgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null closeIconColor leaves the toolbar to use the white color resource.
                BottomSheetToolbar(
                    iconColor = campaign.content.closeIconColor
                ) { viewModel.closeBottomSheet() }

                // The whole campaign is handed to the view model, not just the button content.
                PromotionDialogContent(
                    content = campaign.content
                ) { viewModel.onActionButtonClicked(campaign) }
            }
        }
    }
}

@Composable
private fun BottomSheetToolbar(@ColorInt iconColor: Int?, closeAction: () -> Unit) {
    IconButton(onClick = closeAction) {
        // The model's ARGB int takes priority; the resource lookup happens only when it is null.
        val tintColor = iconColor?.let {
            androidx.compose.ui.graphics.Color(it)
        }
            ?: colorResource(id = R.color.white)

        // The close affordance is a down-arrow drawable drawn at 22dp with no content description.
        val closeIcon = painterResource(R.drawable.ic_arrow_down_spruce)
        Icon(
            painter = closeIcon,
            null,
            modifier = Modifier.size(22.dp),
            tint = tintColor
        )
    }
}

@Composable
fun PromotionDialogContent(
    content: PromotionUiModel.Content,
    action: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
    ) {
        // In a Box, later children draw on top, so zIndex(1f) keeps this column above the
        // background image declared after it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 0.dp, bottom = 0.dp)
                .zIndex(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each item lambda may emit nothing, so a missing icon leaves an empty slot rather
            // than removing the item.
            item { content.icon?.let { Image(imageResource = it) } }
            item { Spacer(modifier = Modifier.height(8.dp)) }
            item { Title(text = content.title) }
            item { Spacer(modifier = Modifier.height(16.dp)) }
            item { Body(text = content.body) }
            // Only the call-to-action text and icon reach the button; with no actionButton this
            // item stays empty.
            item { content.actionButton?.let { ActionButton(button = it, function = action) } }
        }
        // The background drawable is pinned to the bottom-right corner behind the scrolling
        // content.
        content.backgroundIcon?.let {
            Image(
                painter = painterResource(it),
                null,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

@Composable
internal fun Title(text: PromotionUiModel.ContentText) {
    // A title with no color renders black at 24sp bold with a 28sp line height.
    val textColor = text.color?.let { Color(it) } ?: Color.Black
    val textStyle = TextStyle(
        color = textColor,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = takeawaySans,
        lineHeight = 28.sp
    )

    Text(text = text.text, style = textStyle, textAlign = TextAlign.Center)
}

/**
 * This overload takes a drawable resource id and forwards to the foundation Image with a painter
 * and no content description.
 */
@Composable
internal fun Image(@DrawableRes imageResource: Int) {
    Image(
        painter = painterResource(imageResource),
        null
    )
}

@Composable
internal fun Body(text: List<PromotionUiModel.ContentText>) {
    // An empty list emits nothing, so last() below is never reached.
    text.forEach {
        val textColor = it.color?.let { Color(it) } ?: Color.Black

        val textStyle = TextStyle(
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = takeawaySans,
            lineHeight = 20.sp
        )

        Text(
            text = it.text,
            style = textStyle,
            textAlign = TextAlign.Center
        )

        // Comparison uses equals, so an earlier paragraph equal to the last one also gets 16dp.
        // For three distinct paragraphs the gaps are 24dp, 24dp, then 16dp.
        if (it != text.last()) {
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
internal fun ActionButton(
    button: PromotionUiModel.ActionButton,
    function: () -> Unit
) {
    // Padding comes before fillMaxWidth, adding 32dp of space under the button inside the full
    // width.
    TakeawayButton(
        modifier = Modifier
            .padding(bottom = 32.dp)
            .fillMaxWidth(),
        onClick = function,
        text = button.callToAction.text,
        iconRes = button.icon
    )
}

@Composable
@Preview(showBackground = true)
private fun PromotionBottomSheetContentPreview() {
    // toColorInt parses the hex strings into ARGB ints, mirroring what the real model carries.
    val contentMock = PromotionUiModel.Content(
        backgroundIcon = null,
        backgroundColor = "#C1DADE".toColorInt(),
        icon = R.drawable.illustration_groceries_banner,
        closeIconColor = "#FFFFFF".toColorInt(),
        actionButton = PromotionUiModel.ActionButton(
            icon = null,
            buttonColor = "#1574F5".toColorInt(),
            callToAction = PromotionUiModel.ContentText(
                text = "View filter options",
                color = "#FFFFFF".toColorInt()
            )
        ),
        title = PromotionUiModel.ContentText(
            text = "Taste Frostly's new Almond Remix",
            color = "#0A3847".toColorInt()
        ),
        body = listOf(
            PromotionUiModel.ContentText(
                text = "Exclusive to orders.example Frostly's new Almond Remix. Cosy up on the couch and taste it here first.",
                color = "#0A3847".toColorInt()
            ),
            PromotionUiModel.ContentText(
                text = "Search for 'Frostly' and order at one of your favorite restaurants.",
                color = "#0A3847".toColorInt()
            )
        ),
        swipeDownOption = null,
        nativeTexts = "Taste Frostly's new Almond Remix",
    )
    // The preview draws only the dialog content, so the toolbar and the validity check are not
    // shown.
    MaterialTheme {
        PromotionDialogContent(
            content = contentMock,
            action = { }
        )
    }
}

/**
 * Both the success check and the data checks go through this receiver, so a null state fails the
 * `is` test and returns false.
 */
private fun UiState<PromotionUiModel>?.contentIsValid(contentName: String) =
    this is UiState.Success && this.data?.screen == contentName && this.data?.type == PromotionUiModel.ContentType.MODAL
