/*
 * Shows a promotion banner driven by a view model's LiveData. PromotionBannerScreen observes the
 * campaign model and the visibility flag, and keeps only a BANNER aimed at the given screen name.
 * PromotionBannerContent then lays out an optional logo, a text column, an optional close button
 * and an optional background image. The file-level bannerLineCount links two parts: Body writes it
 * after text layout, and Logo reads it to pick its size and margin. Clicking the banner calls
 * linkPromotion on the view model, and the close button calls dismissPromotion.
 */
package com.telvinor.android.promotions.banner.screen

import android.graphics.Color as AndroidColor
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.android.promotions.banner.PromotionBannerViewModel
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.ui.compose.font.takeawaySans
import com.telvinor.promotions.R

// Line count of the last laid-out banner body; selects the logo size and margin.
private var bannerLineCount by mutableStateOf(1)

@Composable
fun PromotionBannerScreen(viewModel: PromotionBannerViewModel, screenName: String) {
    // observeAsState yields null until the LiveData emits, so nothing inside the Box is drawn
    // before the first campaign value arrives.
    val content by viewModel.campaignUiModel.observeAsState()
    // Only true shows the banner. A null value, meaning no emission yet, hides it the same way
    // false does.
    val contentVisible by viewModel.isBannerVisible.observeAsState()

    // The delegated state is copied to a plain local so the null check below can smart-cast it.
    val uiModel = content

    if (uiModel != null) {
        // The Box stays in place even when empty, so animateContentSize can animate the height
        // when the banner appears or goes away.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            val data = uiModel.data

            // A model without data leaves the Box empty.
            data?.let { model ->
                if (contentIsValid(model, screenName))
                    if (contentVisible == true)
                        // With no dismiss policy the banner is dismissible. Both lambdas pass back
                        // the same model that was rendered.
                        PromotionBannerContent(
                            content = model.content,
                            dismissible = model.dismissPolicy?.dismissible ?: true,
                            dismissBanner = { viewModel.dismissPromotion(model) },
                            expandAction = { viewModel.linkPromotion(model) }
                        )
            }
        }
    }
}

/**
 * Both checks must pass. For example, a BANNER whose screen is "home" shows only when screenName
 * is "home", and a non-banner type aimed at "home" shows nowhere.
 */
private fun contentIsValid(uiModel: PromotionUiModel, contentName: String) =
    uiModel.screen == contentName &&
        uiModel.type == PromotionUiModel.ContentType.BANNER

@Composable
private fun PromotionBannerContent(
    content: PromotionUiModel.Content,
    dismissible: Boolean,
    dismissBanner: () -> Unit,
    expandAction: () -> Unit
) {
    // The intrinsic min height gives the Box a definite height. The close button's fillMaxHeight
    // and the cropped background image both size against it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // The whole row is the click target for expandAction. The background comes from the
        // model's colour Int when set, else the theme surface colour.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(
                    content.backgroundColor?.let { Color(it) }
                        ?: MaterialTheme.colors.surface
                )
                .clickable(onClick = expandAction),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start

        ) {
            content.icon?.let { icon ->
                Logo(icon)
            }
            // weight(1f) gives the text column the width left after the logo and the fixed close
            // button, so long text wraps instead of pushing the button out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Title(content.title)
                Body(content.body)
                // A blank footer is skipped. The preview's empty footer text therefore draws no
                // footer line.
                content.footer?.let { footer ->
                    if (footer.text.isNotBlank()) {
                        Footer(footer)
                    }
                }
            }
            if (dismissible) {
                CloseButton(
                    iconColor = content.closeIconColor,
                    onClose = dismissBanner
                )
            }
        }
        // This is drawn after the Row, so it is painted over the row's content. It is anchored to
        // the right edge and cropped to the Box height.
        content.backgroundIcon?.let { backgroundIcon ->
            Image(
                modifier = Modifier.align(Alignment.CenterEnd),
                painter = painterResource(backgroundIcon),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Preview
@Composable
private fun PromotionBannerContentPreview() {
    // The same parsed colour serves as the banner text colour and as each text part's colour.
    val textColor = AndroidColor.parseColor("#0A3847")
    PromotionBannerContent(
        content = PromotionUiModel.Content(
            backgroundColor = AndroidColor.parseColor("#C1DADE"),
            textColor = textColor,
            icon = R.drawable.illustration_groceries_banner,
            closeIconColor = null,
            backgroundIcon = null,
            title = PromotionUiModel.ContentText(
                text = "Taste Frostline's new pint!",
                color = textColor
            ),
            body = listOf(
                PromotionUiModel.ContentText(
                    text = "Exclusively at shop.example.",
                    color = textColor
                )
            ),
            footer = PromotionUiModel.ContentText(
                text = "",
                color = textColor
            ),
            imageSrc = ""
        ),
        dismissible = true,
        dismissBanner = {}
    ) {}
}

/**
 * Logo comes before Body in the Row, so the first pass uses whatever count is already stored,
 * starting at 1. If Body then reports a different count, Logo composes again.
 */
@Composable
private fun Logo(drawableId: Int) {
    // bannerLineCount is read during composition and written by Body after text layout. It is
    // Compose state, so a new count recomposes Logo with the matching size and margin.
    // More than one line gives the small margin and max height; one line
    // gives the large margin and min height.
    Image(
        modifier = Modifier
            .padding(
                dimensionResource(
                    if (bannerLineCount > 1)
                        R.dimen.promotion_icon_small_margin
                    else
                        R.dimen.promotion_icon_large_margin
                )
            )
            .height(
                dimensionResource(
                    id = if (bannerLineCount > 1)
                        R.dimen.promotion_banner_icon_max_height
                    else
                        R.dimen.promotion_banner_icon_min_height
                )

            ),
        painter = painterResource(drawableId),
        contentDescription = null
    )
}

@Composable
private fun Title(title: PromotionUiModel.ContentText) {
    // The title keeps its natural width within the column, and falls back to black when it has no
    // colour.
    Text(
        modifier = Modifier
            .padding(top = 16.dp)
            .wrapContentWidth(),
        text = title.text,
        style = TextStyle(
            color = title.color?.let { Color(it) } ?: Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = takeawaySans,
            lineHeight = 16.sp
        )
    )
}

@Composable
private fun Body(body: List<PromotionUiModel.ContentText>) {
    // Paragraphs are joined with a blank line, so two one-line paragraphs lay out as 3 lines and
    // select the multi-line logo. Only the first paragraph's colour is used. An empty list makes
    // first() throw.
    Text(
        modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
        text = body.joinToString("\n\n") { it.text },
        style = TextStyle(
            color = body.first().color?.let { Color(it) } ?: Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = takeawaySans,
            lineHeight = 16.sp
        ),
        onTextLayout = {
            bannerLineCount = it.lineCount
        }
    )
}

@Composable
private fun Footer(footer: PromotionUiModel.ContentText) {
    // The footer follows the body's 16dp bottom padding with another 4dp on top, and uses bold
    // 12sp text.
    Text(
        modifier = Modifier.padding(top = 4.dp),
        text = footer.text,
        style = TextStyle(
            color = footer.color?.let { Color(it) } ?: Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = takeawaySans,

            lineHeight = 16.sp
        )
    )
}

@Composable
private fun CloseButton(iconColor: Int?, onClose: () -> Unit) {
    // The 45dp width is fixed. fillMaxHeight stretches the box to the row's intrinsic height, so
    // the button area spans the banner's full height.
    Box(
        modifier = Modifier
            .width(45.dp)
            .fillMaxHeight()
    ) {
        // IconButton centres the 17dp icon in this box and calls onClose, which is the view
        // model's dismissPromotion for the current model.
        IconButton(onClick = onClose) {

            Icon(
                painter = painterResource(id = R.drawable.ic_action_close),
                contentDescription = null,
                tint = iconColor?.let { Color(it) } ?: colorResource(id = R.color.white),
                modifier = Modifier.size(17.dp)
            )
        }
    }
}
