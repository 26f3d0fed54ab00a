/*
 * Events the web page activity sends to its view model.
 */
package app.ixnerix

internal sealed interface WebPageEvent {
    object PageFinished : WebPageEvent
}
