/*
 * Required-field rule for the customer details form: null or empty text fails. On failure it shows
 * the given message on the layout, focuses the field and scrolls the form to the top.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import android.text.TextUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import validation.FieldValidator

class MandatoryFieldValidator(
    private val layout: TextInputLayout,
    private val message: String,
    private val fragment: CustomerDetailsFragment
) : FieldValidator.FieldRule<TextInputEditText> {

    override fun isValid(view: TextInputEditText): Boolean {
        layout.isErrorEnabled = false
        return !TextUtils.isEmpty(view.text?.toString())
    }

    override fun onInvalid(view: TextInputEditText) {
        layout.error = message
        view.requestFocus()
        // scroll to top of the page
        fragment.binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }
}
