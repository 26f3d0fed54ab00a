/*
 * Upper length rule: with maxLength 5, an entry of 5 characters passes and one of 6 fails. On
 * failure it shows errorMessage, has the fragment apply the limit, focuses the field and scrolls
 * to the top.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import validation.FieldValidator

class MaxLengthValidator(
    private val layout: TextInputLayout,
    private val maxLength: Int,
    private val errorMessage: String,
    private val fragment: CustomerDetailsFragment,
    private val input: TextInputEditText
) : FieldValidator.FieldRule<TextInputEditText> {

    override fun isValid(view: TextInputEditText): Boolean {
        layout.isErrorEnabled = false
        return view.text.toString().length <= maxLength
    }

    override fun onInvalid(view: TextInputEditText) {
        layout.error = errorMessage
        // The limit is applied to the input given at construction, which may not be the view that
        // was validated.
        fragment.applyMaxLength(this@MaxLengthValidator.input, maxLength)
        view.requestFocus()
        // scroll to top of the page
        fragment.binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }
}
