/*
 * Declares two named constants, Wrap and Ellipsis, for callers to choose between.
 */
package pie.components

enum class BasketSummary { Wrap, Ellipsis }
