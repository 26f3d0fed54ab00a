/*
 * Declares an empty sealed base for basket events, which cannot be instantiated directly and whose
 * subtypes must share this package and module.
 */
package app.menu.event

internal sealed class BasketEvent2
