/*
 * A payload-free singleton menu event, used as one shared instance by every reference.
 */
package app.menu.event

object RetryEvent2 : MenuEvent()
