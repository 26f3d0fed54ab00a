/*
 * Compares comparable values in ascending order; reversing it gives the descending comparator.
 */
package app.comparisons

internal object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrder
}
