/*
 * Collects the class-to-provider definitions that a module block fills in.
 */
package app.di6

class ModuleBuilder {
  val definitions: MutableMap<Class<*>, Provider<*>> = hashMapOf()
}
