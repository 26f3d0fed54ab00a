/*
 * States that choose which flipper child the web page activity shows.
 */
package app.ixnerix

internal sealed interface WebPageState {
    object Idle : WebPageState
    data class LoadUrl(val token: String?, val hasFullCookieConsent: Boolean) : WebPageState
    object Ready : WebPageState
}
