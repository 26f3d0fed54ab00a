/*
 * Lets each checkout form validation result report its severity: OK, WARNING or ERROR.
 */
package com.telvinor.android.domain.checkoutform.validation

interface CheckoutFormValidation {

    enum class Type {
        OK,
        WARNING,
        ERROR
    }

    val type: Type
}
