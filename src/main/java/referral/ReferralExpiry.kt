/*
 * Exposes the 24-hour referral lifetime, 86,400,000 milliseconds, through a getter.
 */
package referral

import java.util.concurrent.TimeUnit

private val ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24)

fun getOneDayMillis() = ONE_DAY_MILLIS
