/*
 * Adapts SplineDecayHelper, built from the platform scroll friction and the given density, to
 * Compose's float decay interface. Each query looks up the spline for the start velocity and reads
 * distance or velocity from it at a time in whole milliseconds. Durations come back in
 * milliseconds and are scaled to nanoseconds.
 */
package app.animation3

import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.ui.unit.Density
import kotlin.math.sign

class SplineBasedFloatDecay(density: Density) : FloatDecayAnimationSpec {

    private val decay = SplineDecayHelper(scrollFriction, density)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division drops sub-millisecond time; for example, 16_999_999 ns becomes 16 ms.
        val playTimeMillis = playTimeNanos / 1_000_000L
        return initialValue + decay.splineFor(initialVelocity).distanceAt(playTimeMillis)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        return decay.splineFor(initialVelocity).velocityAt(playTimeMillis)
    }

    override val absVelocityThreshold: Float
        get() = 0f

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long =
        decay.duration(initialVelocity) * 1_000_000L

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float =
        initialValue + distanceForVelocity(initialVelocity)

    /**
     * The helper's distance is multiplied by the velocity's sign, so a negative fling velocity
     * flips the offset's direction.
     */
    private fun distanceForVelocity(startVelocity: Float) =
        decay.distance(startVelocity) * sign(startVelocity)
}
