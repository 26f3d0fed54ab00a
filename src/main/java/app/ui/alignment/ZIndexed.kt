/*
 * Lets a z-index value be stored in a coroutine context, where it is found under the single
 * ZIndexedKey companion key.
 */
package app.ui.alignment

import kotlin.coroutines.CoroutineContext

interface ZIndexed : CoroutineContext.Element {
  override val key: CoroutineContext.Key<*>
    get() =
      ZIndexedKey

  val zIndex: Float

  companion object ZIndexedKey : CoroutineContext.Key<ZIndexed>
}
