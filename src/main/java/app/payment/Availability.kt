/*
 * Pairs each availability state with its lowercase string value.
 */
package app.payment

enum class Availability(val value: String) {
    AVAILABLE("available"),
    UNAVAILABLE("unavailable");
}
