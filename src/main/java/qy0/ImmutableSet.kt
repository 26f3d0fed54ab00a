package qy0

/**
 * Set form of ImmutableCollection. It adds no members of its own.
 */
public interface ImmutableSet<out E> : ImmutableCollection<E>, Set<E>
