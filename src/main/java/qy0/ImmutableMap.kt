/*
 * Marks a Map as immutable without adding any members.
 */
package qy0

public interface ImmutableMap<K, V> : Map<K, V>
