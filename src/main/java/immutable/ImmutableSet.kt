/*
 * Marker type for sets that callers must not mutate.
 */
package immutable

public interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E>
