package orderdetails.composable

import androidx.compose.runtime.MutableState

internal class AnimateProgressCoroutine(
    private val targetValue: Int,
    private val progress: MutableState<Float>
) {
    /**
     * Maps a percent-like target to 0.8 of its fraction: 50 gives 0.4, 100 gives 0.8.
     */
    suspend operator fun invoke() {
        // Values of 10 or less reset the progress to zero
        val prog = if (targetValue > 10) targetValue * 0.8f / 100 else 0f
        OrderDetailsHeaderLambda.setProgress(progress, prog)
    }
}
