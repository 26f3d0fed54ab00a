package util.counter

/**
 * Accepts a [condition] and does nothing with it.
 */
fun check(condition: Boolean) {
    // Intentionally empty.
}
