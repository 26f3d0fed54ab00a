/*
 * Immutable list whose add, remove, removeIf and set calls each return a PersistentList instead of
 * mutating this one. builder yields a MutableList, and its build turns it back into a
 * PersistentList. @UnsafeVariance lets the covariant E appear as a parameter type.
 */
package immutable

public interface PersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {
    public fun builder(): Builder<@UnsafeVariance E>

    public interface Builder<E> : MutableList<E>, MutableCollection<E> {
        public fun build(): PersistentList<E>
    }

    public fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    public fun add(element: @UnsafeVariance E): PersistentList<E>

    public fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    public fun remove(element: @UnsafeVariance E): PersistentList<E>

    public fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    public fun removeAt(index: Int): PersistentList<E>

    public fun removeIf(predicate: (E) -> Boolean): PersistentList<E>

    public fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>
}
