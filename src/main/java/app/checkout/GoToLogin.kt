/*
 * A navigation target without data, one shared object instance for all callers.
 */
package app.checkout

object GoToLogin : CustomerDetailsNavigation()
