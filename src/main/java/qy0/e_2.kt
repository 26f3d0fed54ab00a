package qy0

/**
 * Set form of b_2. It adds no members of its own.
 */
public interface e_2<out E> : b_2<E>, Set<E>
