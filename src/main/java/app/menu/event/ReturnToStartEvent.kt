/*
 * Field-less singleton menu event; returning to start carries no extra data.
 */
package app.menu.event

object ReturnToStartEvent : MenuEvent()
