package qy0

public interface PersistentList<out E> : ImmutableCollection<E>, ImmutableList<E> {

    public fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    public fun builder(): Builder<@UnsafeVariance E>

    /**
     * Mutable builder from builder(). build() returns a PersistentList holding its contents.
     */
    public interface Builder<E> : MutableList<E> {
        public fun build(): PersistentList<E>
    }

}
