/*
 * Property delegate that reruns the initializer on every read and caches nothing.
 */
package app.di6

import kotlin.reflect.KProperty

class LazyDelegate<T : Any>(private val initializer: () -> T) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
    return initializer.invoke()
  }
}
