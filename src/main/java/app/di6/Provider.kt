/*
 * Creates its value on the first get and caches it; equality and hashing depend only on the create
 * function.
 */
package app.di6

class Provider<T>(private val create: (DiContainer) -> T) {
  private var instance: T? = null

  @Synchronized
  fun get(component: DiContainer): T =
    instance ?: create(component).also {
      instance = it
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is Provider<*>) return false
    if (create != other.create) return false
    return true
  }

  override fun hashCode(): Int {
    return create.hashCode()
  }

  override fun toString(): String {
    return "Provider(create=$create)"
  }
}
