/*
 * Address rule for the customer details form; on failure it puts the mandatory-address error on
 * the layout, focuses the field and scrolls the form back to the top.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import android.text.TextUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.resources7.StringIds
import validation.FieldValidator

class AddressFieldValidator(
    private val layout: TextInputLayout,
    private val fragment: CustomerDetailsFragment
) : FieldValidator.FieldRule<TextInputEditText> {

    override fun isValid(view: TextInputEditText): Boolean {
        layout.isErrorEnabled = false
        // A disabled field always passes. An enabled one fails only on null or empty text, so ""
        // fails while " " passes.
        return !(view.isEnabled && TextUtils.isEmpty(view.text?.toString()))
    }

    override fun onInvalid(view: TextInputEditText) {
        layout.error = view.context.getString(
            StringIds.customer_details_form_validation_mandatory_address
        )
        view.requestFocus()
        // scroll to top of the page
        fragment.binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }
}
