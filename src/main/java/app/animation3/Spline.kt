/*
 * Precomputes spline lookup tables and builds a decay spec for a density. computeSplineTable fills
 * caller-supplied arrays in place and returns nothing. splineBasedDecay wraps
 * SplineBasedFloatDecay so generateDecayAnimationSpec can animate any type.
 */
package app.animation3

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.ui.unit.Density
import kotlin.math.abs

fun computeSplineTable(
    splinePositions: FloatArray,
    splineTimes: FloatArray,
    nbSamples: Int
) = computeSplineSamples(splinePositions, splineTimes, nbSamples)

// Fills both tables with nbSamples + 1 entries by bisecting the spline curve.
private fun computeSplineSamples(
    splinePositions: FloatArray,
    splineTimes: FloatArray,
    nbSamples: Int
) {
    var startPosition = 0.0f
    var startTime = 0.0f

    // startPosition and startTime are not reset between samples. Because x rises with i, each
    // solution lies at or after the previous one, so the search can begin there.
    for (i in 0 until nbSamples) {
        val x = i.toFloat() / nbSamples

        var endPosition = 1.0f
        var mid: Float
        var currentSlope: Float
        var tmpVar: Float
        var tmp2: Float
        while (true) {
            mid = (endPosition - startPosition) / 2.0f + startPosition
            currentSlope = 1.0f - mid
            tmpVar = mid * 3.0f * currentSlope
            tmp2 = mid * mid * mid
            // This is a cubic Bezier in mid with end values 0 and 1. Bisection stops within 1e-5
            // of x, and then the other cubic's value at that mid is stored.
            val currentX = (currentSlope * 0.175f + mid * 0.35000002f) * tmpVar + tmp2
            if (abs(currentX - x) < 1e-05) break
            if (currentX > x) endPosition = mid else startPosition = mid
        }
        splinePositions[i] = tmpVar * (currentSlope * 0.5f + mid) + tmp2

        var endTime = 1.0f
        var midTime: Float
        var slopeTime: Float
        var tmpTime: Float
        var cubeTime: Float
        while (true) {
            midTime = (endTime - startTime) / 2.0f + startTime
            slopeTime = 1.0f - midTime
            tmpTime = midTime * 3.0f * slopeTime
            cubeTime = midTime * midTime * midTime
            val currentY = (slopeTime * 0.5f + midTime) * tmpTime + cubeTime
            if (abs(currentY - x) < 1e-05) break
            if (currentY > x) endTime = midTime else startTime = midTime
        }
        splineTimes[i] = tmpTime * (slopeTime * 0.175f + midTime * 0.35000002f) + cubeTime
    }

    // Both arrays need at least nbSamples + 1 slots. With nbSamples 0 the loop is skipped and only
    // these writes run.
    splineTimes[nbSamples] = 1f
    splinePositions[nbSamples] = 1f
}

fun <T> splineBasedDecay(density: Density): DecayAnimationSpec<T> =
    generateDecayAnimationSpec(
        SplineBasedFloatDecay(density = density)
    )
