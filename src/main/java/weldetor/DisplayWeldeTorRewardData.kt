/*
 * Value holder for an earned reward amount and the instant it expires.
 */
package weldetor

import java.time.Instant

data class DisplayWeldeTorRewardData(
    val value: Double,
    val expiryDate: Instant
)
