/*
 * Draws the header of a participant's group-order details screen: a status card on top and a
 * looping illustration below it. GroupOrderParticipantOrderDetailsHeaderContent takes the header
 * ui model and passes it to two parts. OrderDetailsStatus builds the back button and a
 * ConstraintLayout with the indicator, title and description. OrderDetailsAnimation plays the
 * model's Lottie asset over two tinted background images. The status card runs its own in-progress
 * animation and hands its progress and composition to StatusIndicator, so the indicator only draws
 * frames. Whether the order is placed decides between the check icon and the animated dot, and
 * whether the fading connector line is drawn.
 */
package menu.groupordering.basket

import menu.valvivan.basket.IndicatorAnimation
import menu.valvivan.basket.OrderStatusLottieAnimationIterations
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import menu.groupordering.R
import app.icons.R as IconsR
import app.elevation.JetTheme
import app.group.state.ValviVanParticipantOrderDetailsUiModel

/**
 * CompositionLocal that supplies the iteration count for the status indicator animation in
 * OrderDetailsStatus. With no provider in the tree, its default of Int.MAX_VALUE makes the
 * animation keep repeating while it is composed. Providing another value higher up changes that
 * count.
 */
private val defaultMaxInt = compositionLocalOf {
    OrderStatusLottieAnimationIterations(Int.MAX_VALUE)
}

/**
 * Round, outlined, 40dp icon button. The inner padding shrinks the arrow inside the border. The
 * default empty lambda makes a click do nothing when no handler is passed.
 */
@Composable
private fun BackButton(
    onBackButtonClicked: () -> Unit = {},
) {
    IconButton(
        onClick = onBackButtonClicked,
        modifier = Modifier
            .border(
                1.dp,
                JetTheme.colors.borderDefault,
                JetTheme.shapes.round
            )
            .size(40.dp)
            .padding(all = JetTheme.spacings.medium.size)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back_arrow_drawable),
            contentDescription = null,
            tint = JetTheme.colors.iconDefault
        )
    }
}

/**
 * Stacks the status card above an illustration area fixed at 311dp high. The caller's modifier
 * applies only to the outer Column.
 */
@Composable
fun GroupOrderParticipantOrderDetailsHeaderContent(
    uiModel: ValviVanParticipantOrderDetailsUiModel.HeaderUiModel,
    onBackButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(JetTheme.colors.backgroundDefault)
    ) {
        OrderDetailsStatus(uiModel, onBackButtonClicked = onBackButtonClicked)
        Box(
            modifier = Modifier
                .background(JetTheme.colors.backgroundDefault)
                .height(311.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Children of the Box draw in order: the stars layer first, then the second background
            // layer, then the Lottie animation on top. Both images are tinted with
            // containerDefault, so they follow the theme's colors.
            Image(
                painter = painterResource(id = R.drawable.order_bg_illustration_status_background_stars),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(JetTheme.colors.containerDefault)
            )
            Image(
                painter = painterResource(id = R.drawable.order_bg_illustration_status_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(JetTheme.colors.containerDefault)
            )
            OrderDetailsAnimation(uiModel)
        }
    }
}

/**
 * Loads the Lottie asset whose path comes from uiModel.animation. The composition is null until
 * the asset loads, and LottieAnimation draws nothing until then.
 */
@Composable
private fun OrderDetailsAnimation(
    uiModel: ValviVanParticipantOrderDetailsUiModel.HeaderUiModel,
) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(uiModel.animation)
    )
    // Plays at once at normal speed, for Int.MAX_VALUE iterations, so it loops continuously. With
    // restartOnPlay false, progress is not reset to the start when playback resumes.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        restartOnPlay = false,
        speed = 1.0f,
        iterations = Int.MAX_VALUE
    )

    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
private fun OrderDetailsStatus(
    uiModel: ValviVanParticipantOrderDetailsUiModel.HeaderUiModel,
    modifier: Modifier = Modifier,
    onBackButtonClicked: () -> Unit
) {
    // The asset path is fixed and does not depend on the model. It is loaded even when the order
    // is placed, although StatusIndicator then shows a static icon instead.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("animation/order_status_in_progress.lottie")
    )
    // The iteration count is read from defaultMaxInt, so a provider can limit it. isPlaying is
    // left at its default.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        restartOnPlay = false,
        iterations = defaultMaxInt.current.iterations
    )
    // Bundles progress and composition so StatusIndicator can draw the animation without loading
    // or driving its own.
    val animation = IndicatorAnimation(progress, composition)

    // The surface is shadowed, and only its bottom corners are rounded to 12dp. Medium vertical
    // padding surrounds its content.
    Surface(
        modifier = modifier
            .shadow(8.dp)
            .fillMaxWidth()
            .background(
                JetTheme.colors.containerDefault,
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
            .padding(vertical = JetTheme.spacings.medium.size)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(JetTheme.colors.containerDefault)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = JetTheme.spacings.large.size,
                        end = JetTheme.spacings.large.size,
                        bottom = JetTheme.spacings.small.size
                    )
            ) {
                BackButton(onBackButtonClicked)
            }
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(JetTheme.colors.containerDefault)
                    .padding(horizontal = JetTheme.spacings.large.size)
            ) {
                // Four layout references. line gets constraints only when StatusIndicatorLine is
                // composed.
                val (indicator, line, title, description) = createRefs()

                // The indicator sits between the parent's start and the title's start. It is
                // centred vertically on the title alone, not on the description, and its width
                // wraps its content. zIndex 1 draws it above the connector line, which overlaps
                // its bottom.
                StatusIndicator(
                    uiModel.isOrderPlaced,
                    animation,
                    Modifier
                        .constrainAs(indicator) {
                            start.linkTo(parent.start)
                            end.linkTo(title.start)
                            linkTo(top = title.top, bottom = title.bottom)
                            width = Dimension.wrapContent
                        }
                        .zIndex(1f)
                )
                // The connector line appears only while the order is not yet placed.
                if (!uiModel.isOrderPlaced) {
                    StatusIndicatorLine(line, indicator)
                }
                Text(
                    text = stringResource(uiModel.coreStatus),
                    style = JetTheme.typography.titleSmall,
                    color = JetTheme.colors.contentDefault,
                    modifier = Modifier.constrainAs(title) {
                        // The title starts 4dp after the indicator and reaches the parent's end.
                        // fillToConstraints makes long text wrap within that width instead of
                        // overflowing.
                        start.linkTo(indicator.end, 4.dp)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
                // The subStatus resource is formatted with initiatorName as its argument. The
                // description sits 2dp below the title and shares its width. Its bottom padding
                // adds room at the bottom of the layout, where the connector line ends.
                Text(
                    text = stringResource(uiModel.subStatus, uiModel.initiatorName),
                    style = JetTheme.typography.bodySmall,
                    color = JetTheme.colors.contentDefault,
                    modifier = Modifier
                        .constrainAs(description) {
                            top.linkTo(title.bottom, 2.dp)
                            start.linkTo(title.start)
                            end.linkTo(title.end)
                            width = Dimension.fillToConstraints
                        }
                        .padding(bottom = JetTheme.spacings.large.size)
                )
            }
        }
    }
}

@Composable
private fun StatusIndicator(
    isOrderPlaced: Boolean,
    animation: IndicatorAnimation,
    modifier: Modifier = Modifier
) {
    // A placed order shows a 32x24 check icon tinted with the success colour. Otherwise a
    // 32dp-wide indicator is shown, so the title's start position barely shifts between the two
    // states.
    if (isOrderPlaced) {
        Image(
            painter = painterResource(id = IconsR.drawable.ic_pie_functionality_check_circle_filled_large),
            contentDescription = null,
            modifier = modifier
                .width(32.dp)
                .height(24.dp),
            colorFilter = ColorFilter.tint(JetTheme.colors.iconSuccess)
        )
    } else {
        // Previews show a static dot instead of the animation
        if (LocalInspectionMode.current) {
            // The constrained modifier goes on the outer 32dp box, so the preview dot keeps the
            // same slot and centring as the animation.
            Box(
                modifier = modifier
                    .size(32.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(JetTheme.colors.indicatorDefault, JetTheme.shapes.round)
                        .align(Alignment.Center)
                )
            }
        } else {
            LottieAnimation(
                composition = animation.lottieComposition,
                progress = animation.animationProgress,
                modifier = modifier
                    .size(32.dp)
            )
        }
    }
}

/**
 * Declared on ConstraintLayoutScope because constrainAs is only available inside that scope. The
 * 2dp line is centred under the indicator by linking its start and end to the indicator's. Its top
 * is set 11dp above the indicator's bottom so the line appears to come out from under it. It
 * stretches to the parent's bottom and fades from borderDefault to transparent.
 */
@Composable
private fun ConstraintLayoutScope.StatusIndicatorLine(
    line: ConstrainedLayoutReference,
    indicator: ConstrainedLayoutReference,
) {
    Box(
        modifier = Modifier
            .constrainAs(line) {
                start.linkTo(indicator.start)
                top.linkTo(indicator.bottom, (-11).dp)
                end.linkTo(indicator.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }
            .width(2.dp)
            .background(
                Brush.verticalGradient(
                    listOf(JetTheme.colors.borderDefault, Color.Transparent)
                )
            )
    )
}
