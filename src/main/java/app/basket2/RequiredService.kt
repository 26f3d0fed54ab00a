/*
 * Pairs each required or preferred service with a raw string value.
 */
package app.basket2

enum class RequiredService(
    val rawValue: String
){
    PREFER_DELIVERY("prefer delivery"),
    REQUIRE_DELIVERY("delivery"),
    REQUIRE_COLLECTION("collection"),
    REQUIRE_DINE_IN("dineIn");

}
