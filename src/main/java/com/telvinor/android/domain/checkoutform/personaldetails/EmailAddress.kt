package com.telvinor.android.domain.checkoutform.personaldetails

/** The text entered in the checkout form's email address field. */
data class EmailAddress(val text: String)
