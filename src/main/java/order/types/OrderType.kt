/*
 * Order types, each carrying its lowercase raw string value.
 */
package order.types

public enum class OrderType(
    public val rawValue: String
) {
    DELIVERY("delivery"),
    COLLECTION("collection"),
    DINE_IN("dinein"),
}
