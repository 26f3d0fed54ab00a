/*
 * A navigation target without any data, held as one singleton object instance.
 */
package app.checkout

object GoToSignIn : CustomerDetailsNavigation()
