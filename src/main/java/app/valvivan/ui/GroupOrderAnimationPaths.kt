/*
 * Asset paths for completed and waiting group order status animations.
 */
package app.valvivan.ui

internal object GroupOrderAnimationPaths {
    val completedAnimationPath = "animation/group_order_status_completed.lottie"
    val waitingAnimationPath = "animation/group_order_status_waiting.lottie"
}
