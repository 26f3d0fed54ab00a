/*
 * Wraps an Int; companion returns IntValues' first and second.
 */
package app.util4

@JvmInline
value class IntUtils(val value: Int) {
    companion object Values {
        fun getFirstValue(): Int = IntValues.first
        fun getSecondValue(): Int = IntValues.second
    }
}
