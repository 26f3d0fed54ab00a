/*
 * Fifteen-minute cache lifetime and five-second request timeout, both in milliseconds.
 */
package app.experiment

import java.util.concurrent.TimeUnit

val cacheTtl: Long = TimeUnit.MINUTES.toMillis(15)
val requestTimeout: Long = TimeUnit.SECONDS.toMillis(5)
