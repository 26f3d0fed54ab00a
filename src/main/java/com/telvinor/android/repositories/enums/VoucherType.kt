/*
 * Maps integer voucher type codes 1 and 2 to CREDIT and DISCOUNT.
 */
package com.telvinor.android.repositories.enums

enum class VoucherType(val type: Int) {
    CREDIT(1),
    DISCOUNT(2);

    private fun compare(type: Int) = this.type == type

    companion object {
        @JvmStatic
        fun getValue(id: Int): VoucherType {
            // Any other code, for example 3, prints a message to standard output and returns
            // CREDIT as the default.
            for (voucherType in values()) {
                if (voucherType.compare(id)) {
                    return voucherType
                }
            }
            println("Value not found, use default")
            return CREDIT
        }
    }
}
