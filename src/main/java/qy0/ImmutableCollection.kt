package qy0

/**
 * Read-only collection base that ImmutableList and ImmutableSet specialise.
 */
public interface ImmutableCollection<out E> : Collection<E>
