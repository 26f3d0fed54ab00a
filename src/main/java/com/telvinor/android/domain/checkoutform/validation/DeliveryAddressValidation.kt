package com.telvinor.android.domain.checkoutform.validation

/** A validation result of one delivery address field. */
interface DeliveryAddressValidation : CheckoutFormValidation
