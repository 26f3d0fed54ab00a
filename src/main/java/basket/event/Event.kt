/*
 * Sealed base of basket events, so subclasses must share this package and module.
 */
package basket.event

internal sealed class Event
