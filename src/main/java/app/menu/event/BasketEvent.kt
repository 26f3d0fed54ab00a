/*
 * Sealed base for basket events; shown subclasses cover add, decline and incomplete-basket cases.
 */
package app.menu.event

sealed class BasketEvent
