/*
 * Gives callers a DiContainer from which to resolve dependencies.
 */
package app.di6

interface ComponentHolder {
  fun getComponent(): DiContainer
}
