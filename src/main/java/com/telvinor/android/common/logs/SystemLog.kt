/*
 * Prints messages and exception messages to standard output; a null prints as "null".
 */
package com.telvinor.android.common.logs

class SystemLog : ITakeawayLog {
  override fun onMessagePublished(msg: String?) {
    println(msg)
  }

  override fun onExceptionPublished(throwable: Throwable) {
    throwable.message.run {
      println(this)
    }
  }
}
