package com.telvinor.android.domain.checkoutform.personaldetails

/** The text entered in the checkout form's full name field. */
data class FullName(val text: String)
