/*
 * Draws a driver marker on the order-tracking map: a themed icon above either a pulse or a static
 * dot, with colors chosen by whether the driver is active. The marker either follows an animated
 * screen offset that eases toward the driver's latest position or is pinned straight to the
 * location. A composition local sets how many times the active pulse repeats.
 */
package orders.ordertrackingmap

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.order.ui.OrderTrackingState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * This is the default pulse count for PulsatingCircle. Int.MAX_VALUE keeps the Lottie pulse
 * repeating unless a provider supplies another AnimationIterations.
 */
private val DefaultPulse = compositionLocalOf { AnimationIterations(Int.MAX_VALUE) }

@Composable
internal fun MapLayerScope.DriverMarker(
    uiModel: OrderTrackingState.OrderTrackingMapUiModel.DriverMarkerUiModel,
    animate: Boolean,
    modifier: Modifier = Modifier,
    onAnimationFinished: () -> Unit = {},
) {
    // Without a location, the marker is not drawn at all.
    val location = uiModel.location ?: return
    // The offset animation runs even when animate is false. onAnimationFinished fires whenever a
    // move toward a new target ends.
    val animatedLocation = animateIntOffsetAsState(
        targetValue = location.toScreenOffset(),
        label = "LOCATION_ANIMATION_LABEL",
        finishedListener = { onAnimationFinished() },
    )

    val animatedModifier = if (animate) {
        modifier.markerOffset(animatedLocation.value)
    } else {
        modifier.markerPosition(location)
    }

    val circleColor = if (uiModel.isActive) {
        AppTheme.colors.activeDriverMarkerBackground
    } else {
        AppTheme.colors.inactiveDriverMarkerBackground
    }

    val iconColor = if (uiModel.isActive) {
        AppTheme.colors.activeDriverMarkerIcon
    } else {
        AppTheme.colors.inactiveDriverMarkerIcon
    }

    // The pulse is centred in the box, and the icon is aligned to the top centre. The icon is
    // drawn after the pulse, so it sits above it.
    Box(
        modifier = animatedModifier,
    ) {
        PulsatingCircle(
            isActive = uiModel.isActive,
            modifier = Modifier.align(Alignment.Center),
        )

        MarkerIcon(
            uiModel.icon,
            iconColor,
            Modifier.align(Alignment.TopCenter),
            circleColor,
        )
    }
}

@Composable
private fun PulsatingCircle(
    isActive: Boolean,
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("animation/order_status_in_progress.lottie"),
    )
    val circleColor = if (isActive) {
        AppTheme.colors.activeDriverMarkerIcon.copy(alpha = 0.4f)
    } else {
        AppTheme.colors.inactiveDriverMarkerIcon.copy(alpha = 0.4f)
    }
    // Active drivers get the repeating 22dp Lottie pulse. Inactive drivers get a plain 16dp circle
    // in the inactive icon color at 40% alpha.
    if (isActive) {
        LottieAnimation(
            composition = composition,
            modifier = modifier.size(22.dp),
            iterations = DefaultPulse.current.count,
        )
    } else {
        Box(
            modifier = modifier
                .size(16.dp)
                .background(color = circleColor, shape = CircleShape),
        )
    }
}
