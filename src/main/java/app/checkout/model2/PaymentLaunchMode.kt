/*
 * Each mode carries a string value, e.g. NATIVE_OR_EXTERNAL maps to nativeOrExternal.
 */
package app.checkout.model2

/** Payment launch modes */
enum class PaymentLaunchMode(
    val value: String
) {
    NATIVE("native"),
    EXTERNAL("external"),
    NATIVE_OR_EXTERNAL("nativeOrExternal")
}
