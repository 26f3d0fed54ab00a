/*
 * Read-only map whose builder yields a MutableMap that build turns back into a PersistentMap.
 */
package immutable

public interface PersistentMap<K, out V> : Map<K, V> {
    public fun builder(): Builder<K, @UnsafeVariance V>

    public interface Builder<K, V> : MutableMap<K, V> {
        public fun build(): PersistentMap<K, V>
    }
}
