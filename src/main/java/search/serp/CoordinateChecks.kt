/*
 * Treats a coordinate as usable only when it is non-null and non-zero.
 */
package search.serp

fun Double?.isValidCoordinate(): Boolean =
    this.isNonZero()

private fun Double?.isNonZero(): Boolean =
    this != null && this != 0.0
