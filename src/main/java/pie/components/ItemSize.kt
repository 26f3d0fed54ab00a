/*
 * Two-value size choice for items: Default or Large.
 */
package pie.components

public enum class ItemSize {
    Default,
    Large,
}
