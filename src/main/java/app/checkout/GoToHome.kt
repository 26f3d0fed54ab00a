/*
 * A navigation target with no payload, declared as a single shared object instance.
 */
package app.checkout

object GoToHome : CustomerDetailsNavigation()
