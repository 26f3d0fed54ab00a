/*
 * Value holder for progress toward a reward; the expected reward date may be absent.
 */
package weldetor

import java.time.Instant

data class DisplayWeldeTorInProgressData(
    val stampCount: Int,
    val currentValue: Double,
    val expectedRewardDate: Instant?
)
