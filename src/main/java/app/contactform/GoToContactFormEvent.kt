/*
 * Payload-free singleton that extends NavigationEvent, not ContactFormEvent, despite its package.
 */
package app.contactform

data object GoToContactFormEvent : NavigationEvent()
