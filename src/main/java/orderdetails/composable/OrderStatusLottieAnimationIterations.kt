/*
 * Wraps the order status animation's iteration count, usually unboxed at runtime.
 */
package orderdetails.composable

import kotlin.jvm.JvmInline

@JvmInline
value class OrderStatusLottieAnimationIterations(val iterations: Int)
