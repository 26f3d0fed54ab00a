/*
 * Navigation events from the consent view model; Proceed follows either cookie choice.
 */
package notificationprefs.factory

sealed class ConsentEvent {
    object Proceed : ConsentEvent()
}
