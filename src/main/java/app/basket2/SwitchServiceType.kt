/*
 * Lists the service types that can be switched to, each with a raw string.
 */
package app.basket2

enum class SwitchServiceType(val rawValue: String) {
    DELIVERY("delivery"),
    COLLECTION("collection"),
    DINE_IN("dineIn")
}
