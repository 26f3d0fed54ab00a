package qy0

/**
 * Read-only Map marker. g() returns such a map as is.
 */
public interface d_2<K, V> : Map<K, V>
