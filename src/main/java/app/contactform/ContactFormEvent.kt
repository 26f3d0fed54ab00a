/*
 * Sealed root for contact-form events; subclasses must share this package and module.
 */
package app.contactform

sealed class ContactFormEvent
