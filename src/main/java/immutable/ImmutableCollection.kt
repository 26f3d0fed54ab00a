/*
 * Marker type for collections that callers must not mutate.
 */
package immutable

public interface ImmutableCollection<out E> : Collection<E>
