/*
 * Holds a mutable running total that add shifts by a signed delta.
 */
package util.counter

data class DeltaCounter(var count: Int = 0) {
    fun add(that: Int) {
        count += that
    }
}
