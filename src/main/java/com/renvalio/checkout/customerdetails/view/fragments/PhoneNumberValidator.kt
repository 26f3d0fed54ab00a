/*
 * Phone number rule for the customer details form, checked with the platform's global phone number
 * format test. On failure it shows the invalid-phone-number string, focuses the field and scrolls
 * the form to the top.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import android.telephony.PhoneNumberUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.resources7.StringIds
import validation.FieldValidator

class PhoneNumberValidator(
    private val layout: TextInputLayout,
    private val fragment: CustomerDetailsFragment
) : FieldValidator.FieldRule<TextInputEditText> {
    override fun isValid(view: TextInputEditText): Boolean {
        // The error is cleared before every check, so a stale message goes away once the field
        // passes.
        layout.isErrorEnabled = false
        return PhoneNumberUtils.isGlobalPhoneNumber(view.text?.toString())
    }

    override fun onInvalid(view: TextInputEditText) {
        layout.error = view.context.getString(
            StringIds.customer_details_form_validation_invalid_phone_number
        )
        view.requestFocus()
        // scroll to top of the page
        fragment.binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }
}
