@file:JvmName("ComparisonsKt")
@file:JvmMultifileClass

package app.comparisons

/**
 * Returns the largest of [a] and all the [other] values.
 */
fun maxOf(a: Float, vararg other: Float): Float {
    // Math.max returns NaN if any argument is NaN, so one NaN makes the result NaN. It also ranks
    // 0.0 above -0.0.
    var max = a
    for (e in other) {
        max = Math.max(max, e)
    }
    return max
}

/**
 * Returns the largest of [a] and all the [other] values.
 */
fun maxOf(a: Int, vararg other: Int): Int {
    // With no extra arguments the result is just a, for example maxOf(5) is 5.
    var max = a
    for (e in other) {
        max = Math.max(max, e)
    }
    return max
}

/**
 * Returns the smallest of [a] and all the [other] values.
 */
fun minOf(a: Float, vararg other: Float): Float {
    // Math.min also propagates NaN and ranks -0.0 below 0.0.
    var min = a
    for (e in other) {
        min = Math.min(min, e)
    }
    return min
}

/**
 * Returns the smaller of two values.
 *
 * If the values are equal, returns the first one.
 */
fun <T : Comparable<T>> minOf(a: T, b: T): T {
    // When a and b compare equal, a is returned, so the first argument wins ties.
    return if (a > b) b else a
}
