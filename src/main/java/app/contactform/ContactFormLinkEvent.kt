/*
 * Payload-free singleton contact-form event, so every reference is the same instance.
 */
package app.contactform

data object ContactFormLinkEvent : ContactFormEvent()
