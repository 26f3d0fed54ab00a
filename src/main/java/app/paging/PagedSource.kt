/*
 * Pages expose items lazily; default count walks the entire sequence.
 */
package app.paging

public interface PagedSource<T> {
    public fun items() : Sequence<T>
    public val count : Int get() = items().count()
}
