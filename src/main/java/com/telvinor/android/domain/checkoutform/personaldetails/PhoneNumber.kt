package com.telvinor.android.domain.checkoutform.personaldetails

/** The text entered in the checkout form's phone number field. */
data class PhoneNumber(val text: String)
