package qy0

/**
 * Read-only collection base that c_2 and e_2 specialise.
 */
public interface b_2<out E> : Collection<E>
