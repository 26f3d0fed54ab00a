/*
 * Payload-free FilterAction; as an object it has one shared instance.
 */
package app.events2

object ShowDialogEvent : FilterAction()
