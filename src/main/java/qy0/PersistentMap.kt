package qy0

public interface PersistentMap<K, V> : d_2<K, V> {

    public fun putAll(m: Map<out K, V>): PersistentMap<K, V>

    public fun e(): a_2<K, V>

    /**
     * Mutable builder from e(). build() turns its current contents into a PersistentMap.
     */
    public interface a_2<K, V> : MutableMap<K, V> {
        public fun build(): PersistentMap<K, V>
    }
}
