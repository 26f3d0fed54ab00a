package qy0

public interface PersistentMap<K, V> : ImmutableMap<K, V> {

    public fun putAll(m: Map<out K, V>): PersistentMap<K, V>

    public fun builder(): Builder<K, V>

    /**
     * Mutable builder from builder(). build() turns its current contents into a PersistentMap.
     */
    public interface Builder<K, V> : MutableMap<K, V> {
        public fun build(): PersistentMap<K, V>
    }
}
