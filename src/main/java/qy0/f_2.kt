package qy0

public interface f_2<out E> : b_2<E>, c_2<E> {

    public fun addAll(elements: Collection<@UnsafeVariance E>): f_2<E>

    public fun e(): a_2<@UnsafeVariance E>

    /**
     * Mutable builder from e(). build() returns an f_2 holding its contents.
     */
    public interface a_2<E> : MutableList<E> {
        public fun build(): f_2<E>
    }

}
