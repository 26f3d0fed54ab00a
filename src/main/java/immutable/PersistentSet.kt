/*
 * Set whose add and remove return a PersistentSet instead of mutating this one.
 */
package immutable

public interface PersistentSet<out E> : ImmutableSet<E>, ImmutableCollection<E> {
    public fun add(element: @UnsafeVariance E): PersistentSet<E>
    public fun remove(element: @UnsafeVariance E): PersistentSet<E>
}
