/*
 * Lists voucher states, each with a lowercase value, e.g. EXPIRED is "expired".
 */
package app.checkout2

enum class VoucherStatus2(val value: String) {
    VALID("valid"),
    UNAVAILABLE("unavailable"),
    EXPIRED("expired"),
    REDEEMED("redeemed"),
    INELIGIBLE("ineligible"),
    UNKNOWN("unknown");
}
