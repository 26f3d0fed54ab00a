package app.orders.tracking2

import java.util.concurrent.TimeUnit

/**
 * Delay before reconnecting to PubNub.
 */
val RETRY_DELAY_MILLIS: Long =
  TimeUnit.SECONDS.toMillis(5)
