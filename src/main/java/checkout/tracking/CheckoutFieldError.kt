/*
 * Maps checkout field validation errors to the field name strings they carry.
 */
package checkout.tracking

enum class CheckoutFieldError(val errorMessage: String) {
    NAME_ERROR("name"),
    PHONE_ERROR("phone"),
    ADDRESS_ERROR("address"),
    PAYMENT_ERROR("payment"),
    VOUCHER_VALIDATION_ERROR("voucher_validation")
}
