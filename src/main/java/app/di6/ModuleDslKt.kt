/*
 * Runs the block on a new ModuleBuilder and wraps the resulting definitions.
 */
package app.di6

fun module(block: ModuleBuilder.() -> Unit): Module {
  val moduleBuilder = ModuleBuilder().apply(block)
  return Module(moduleBuilder.definitions)
}
