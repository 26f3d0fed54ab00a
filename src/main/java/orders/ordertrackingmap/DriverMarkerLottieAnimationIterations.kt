/*
 * Wraps an Int iteration count in an inline value class, giving it its own type.
 */
package orders.ordertrackingmap

@JvmInline
value class DriverMarkerLottieAnimationIterations(val iterations: Int)
