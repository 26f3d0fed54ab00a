package app.contactform

/**
 * Raised when a link with its own URL is tapped (the product info's content report link).
 */
data class ContactFormUrlEvent(val url: String) : ContactFormEvent()
