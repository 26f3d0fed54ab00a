/*
 * Wraps an AtomicReference to a private Session box as an inline value class. currentSession
 * returns null when either the reference or the box's value is null.
 */
package app.ui.alignment

import java.util.concurrent.atomic.AtomicReference

@JvmInline
internal value class SessionHolder<T> private constructor(
  private val currentSessionHolder: AtomicReference<Session<T>?>
) {
  constructor() : this(AtomicReference(null))

  fun currentSession(): T? {
    return currentSessionHolder.get()?.value
  }

  private class Session<T> {
    var value: T? = null
  }
}
