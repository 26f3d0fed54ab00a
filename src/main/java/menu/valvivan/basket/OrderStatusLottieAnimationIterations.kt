/*
 * Wraps an Int iteration count in its own type, usually without a runtime wrapper object.
 */
package menu.valvivan.basket

@JvmInline
value class OrderStatusLottieAnimationIterations(val iterations: Int)
