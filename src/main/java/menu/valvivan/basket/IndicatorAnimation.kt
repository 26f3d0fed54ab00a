/*
 * Pairs a progress value with a Lottie composition that may be absent.
 */
package menu.valvivan.basket

import com.airbnb.lottie.LottieComposition

data class IndicatorAnimation(
    val animationProgress: Float,
    val lottieComposition: LottieComposition?
)
