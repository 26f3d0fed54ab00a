/*
 * A FilterAction asking to open the given URL for the card with this id.
 */
package app.events2

data class LaunchDeeplink(val cardId: String, val url: String) : FilterAction()
