/*
 * A group order event declared as a class rather than an object, so separate instances are never
 * equal.
 */
package app.menu.event

class NoOpGroupOrderEvent : GroupOrderEvent
