/*
 * Data holder pairing an animation progress value with an optional Lottie composition.
 */
package orderdetails.composable

import com.airbnb.lottie.LottieComposition

data class OrderStatusIndicatorAnimation(
    val animationProgress: Float,
    val lottieComposition: LottieComposition?
)
