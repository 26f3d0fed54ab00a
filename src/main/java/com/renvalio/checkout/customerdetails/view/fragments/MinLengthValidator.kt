/*
 * Lower length rule: text of at least minLength characters passes, so minLength 0 lets everything
 * through and minLength 3 rejects "ab". On failure it shows errorMessage on the layout, focuses
 * the field and scrolls the form to the top.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import validation.FieldValidator

class MinLengthValidator(
    private val layout: TextInputLayout,
    private val minLength: Int,
    private val errorMessage: String,
    private val fragment: CustomerDetailsFragment
) : FieldValidator.FieldRule<TextInputEditText> {

    override fun isValid(view: TextInputEditText): Boolean {
        layout.isErrorEnabled = false
        return view.text.toString().length >= minLength
    }

    override fun onInvalid(view: TextInputEditText) {
        layout.error = errorMessage
        view.requestFocus()
        // scroll to top of the page
        fragment.binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }
}
