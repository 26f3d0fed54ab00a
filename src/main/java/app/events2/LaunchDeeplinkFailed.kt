/*
 * A SerpAction reporting that a card's deeplink failed; the URL may be null.
 */
package app.events2

data class LaunchDeeplinkFailed(val cardId: String, val url: String?) : SerpAction()
