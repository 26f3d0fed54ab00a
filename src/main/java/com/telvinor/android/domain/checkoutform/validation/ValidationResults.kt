package com.telvinor.android.domain.checkoutform.validation

/** A form part is valid when none of its validations is an error; warnings let it through. */
fun List<CheckoutFormValidation>.isValid(): Boolean = none { it.type == CheckoutFormValidation.Type.ERROR }
fun CheckoutFormValidation.isValid(): Boolean = type != CheckoutFormValidation.Type.ERROR
