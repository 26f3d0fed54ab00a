/*
 * Draws an order-status illustration: a tinted background box with a looping Lottie animation
 * inside it, or the background alone while loading. The background keeps its height in saveable
 * state and updates it in an effect keyed on the height argument. The animation moves through
 * INITIAL, RUNNING and DONE as it plays, and once DONE its clip starts at the model's marker.
 */
package orderdetails.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.elevation.AppTheme
import app.order.support.clampHeight
import app.res3.DrawableResources
import app.order.ui.OrderTrackingState.OrderStatusIllustrationUiModel

/**
 * Plays uiModel.animation from assets over the whole composition until DONE, then clipped to start
 * from uiModel.animationMarker.
 */
@Composable
private fun OrderStatusAnimation(
    uiModel: OrderStatusIllustrationUiModel,
) {
    // Progress anywhere in this band during RUNNING counts as the end of the first pass, since a
    // frame may never land exactly on 1.0.
    val illustrationAnimationProgressStuckRange = 0.95f..1.0f
    // Saved across recreation, so a restored screen stays DONE and plays from the marker instead
    // of replaying the opening.
    var orderAnimationStatus by rememberSaveable { mutableStateOf(BrandSignupState.INITIAL) }
    val orderIllustrationAnimation by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            uiModel.animation
        )
    )

    // Null bounds play the full composition; once DONE, the lower bound becomes the named marker
    // and the end stays inclusive.
    val clipSpec = LottieClipSpec.Markers(
        min = if (orderAnimationStatus == BrandSignupState.DONE)
            uiModel.animationMarker
        else
            null, max = null, maxInclusive = true
    )
    // Int.MAX_VALUE iterations loops effectively forever; restartOnPlay false avoids resetting
    // progress when isPlaying becomes true again.
    val animationProgress by animateLottieCompositionAsState(
        composition = orderIllustrationAnimation,
        iterations = Int.MAX_VALUE,
        speed = 1.0f,
        isPlaying = true,
        restartOnPlay = false,
        clipSpec = clipSpec
    )

    // Reruns on each progress change. Example: 0.0 stays INITIAL, 0.2 moves to RUNNING, 0.97 moves
    // to DONE, and DONE never changes again.
    LaunchedEffect(animationProgress) {
        orderAnimationStatus = when (orderAnimationStatus) {
            BrandSignupState.INITIAL -> if (animationProgress > 0f) BrandSignupState.RUNNING else orderAnimationStatus
            BrandSignupState.RUNNING -> if (animationProgress in illustrationAnimationProgressStuckRange) {
                BrandSignupState.DONE
            } else {
                orderAnimationStatus
            }

            BrandSignupState.DONE -> BrandSignupState.DONE
        }
    }

    // Progress is passed as a lambda so it is read at draw time.
    LottieAnimation(
        composition = orderIllustrationAnimation,
        progress = { animationProgress },
        modifier = Modifier.fillMaxSize().testTag("order_illustration_animation_tag")
    )
}

@Composable
private fun OrderStatusAnimationBackground(
    height: Dp?,
    modifier: Modifier = Modifier,
    showStars: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {

    // Stored as a plain float in dp so rememberSaveable can keep it; 287 is both the start value
    // and the value used for a null height.
    var backgroundState by rememberSaveable { mutableStateOf(287f) }

    LaunchedEffect(height) {
        // A zero or full height leaves the current background height unchanged
        val newHeight = when (height) {
            null -> 287f
            0.dp -> return@LaunchedEffect
            130.dp -> return@LaunchedEffect
            else -> backgroundState.dp.clampHeight(height,
                130.dp
            ).value
        }

        backgroundState = newHeight
    }


    // Children paint in order: stars, then base background, then content over both.
    Box(
        modifier = modifier
            .background(AppTheme.colors.background)
            .height(backgroundState.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center

    ) {
        if (!showStars) {
            Image(
                painter = painterResource(DrawableResources.order_bg_illustration_status_background_stars),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().testTag("order_illustration_background_stars_image_tag"),
                colorFilter = ColorFilter.tint(AppTheme.colors.tint)

            )
        }
        Image(
            painter = painterResource(DrawableResources.order_bg_illustration_status_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().testTag("order_illustration_background_image_tag"),
            colorFilter = ColorFilter.tint(AppTheme.colors.tint)
        )
        content()
    }
}

/**
 * The default 0.dp height leaves the background at its saved height, 287 on first composition.
 */
@Composable
fun OrderStatusIllustrationContent(
    uiModel: OrderStatusIllustrationUiModel,
    modifier: Modifier = Modifier,
    height: Dp? = 0.dp,
) {
    OrderStatusAnimationBackground(
        height = height,
        modifier = modifier,
        showStars = uiModel.isOrderCancelled
    ) {

        // The actual illustration to show on the background

        OrderStatusAnimation(uiModel)
    }
}

/**
 * Background only; showStars keeps its false default, so the stars image is drawn.
 */
@Composable
fun OrderStatusIllustrationLoading(
    modifier: Modifier = Modifier,
    height: Dp? = 0.dp,
) {

    OrderStatusAnimationBackground(
        height = height,
        modifier = modifier,
    )
}
