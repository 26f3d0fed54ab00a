package app.contactform

/**
 * Requests that [url] be opened, for a ContactFormUrlEvent.
 */
data class GoToContactFormUrlEvent(val url: String) : NavigationEvent()
