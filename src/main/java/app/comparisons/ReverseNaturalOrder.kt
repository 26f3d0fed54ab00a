/*
 * Compares comparable values in descending order by swapping the operands; reversing gives
 * ascending order.
 */
package app.comparisons

internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
