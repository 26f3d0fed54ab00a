/*
 * A navigation target with no data, held as one shared singleton instance.
 */
package app.checkout

object GoBack : CustomerDetailsNavigation()
