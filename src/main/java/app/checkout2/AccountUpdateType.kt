/*
 * Lists four account update kinds: all fields, date of birth, voucher add or remove.
 */
package app.checkout2

enum class AccountUpdateType {
    ALL,
    DATE_OF_BIRTH,
    VOUCHER_ADD,
    VOUCHER_REMOVE
}
