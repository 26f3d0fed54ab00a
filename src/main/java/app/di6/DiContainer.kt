/*
 * Looks up providers by class, first in the parent container and then in the providers merged from
 * its modules, and returns each provider's cached instance.
 */
package app.di6

class DiContainer(modules: List<Module>, private val parentComponent: DiContainer? = null) {

  private val providers: Map<Class<*>, Provider<*>> = hashMapOf<Class<*>, Provider<*>>()
    .apply {
      // Later modules overwrite earlier ones for the same class.
      modules.forEach { module ->
        putAll(module)
      }
    }

  companion object {
    fun <T> resolve(container: DiContainer, clazz: Class<T>): T =
      container.instantiate(clazz)
  }

  private fun <T> instantiate(clazz: Class<T>): T {
    return requireDefinition(clazz).get(this)
  }

  private fun <T> requireDefinition(clazz: Class<T>): Provider<T> {
    return findDefinition(clazz)
      ?: throw IllegalStateException("No definition found for ${clazz.simpleName}")
  }

  private fun <T> findDefinition(clazz: Class<T>): Provider<T>? {
    // Parent definitions win, so a child cannot override a class that its parent defines.
    return parentComponent?.findDefinition(clazz)
      ?: providers[clazz]
        ?.let {
          @Suppress("UNCHECKED_CAST")
          it as? Provider<T>
        }
  }

  fun <T> getOrNull(clazz: Class<T>): T? {
    return findDefinition(clazz)?.get(this)
  }
}
