/*
 * Maps each w1_2 constant to a TypeVariance; the when covers every case, so it needs no else
 * branch.
 */
package typesystem

import dy0.w1_2

fun w1_2.toVariance(): TypeVariance {
    return when (this) {
        w1_2.INVARIANT -> TypeVariance.INV
        w1_2.IN_VARIANCE -> TypeVariance.IN
        w1_2.OUT_VARIANCE -> TypeVariance.OUT
    }
}
