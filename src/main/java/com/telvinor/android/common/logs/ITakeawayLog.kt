/*
 * Contract for sinks that TakeawayLog passes every message and throwable to.
 */
package com.telvinor.android.common.logs

interface ITakeawayLog {
  fun onMessagePublished(msg: String?)
  fun onExceptionPublished(throwable: Throwable)
}
