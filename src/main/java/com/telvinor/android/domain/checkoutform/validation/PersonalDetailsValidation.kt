package com.telvinor.android.domain.checkoutform.validation

/** A validation result of one personal details field. */
interface PersonalDetailsValidation : CheckoutFormValidation
