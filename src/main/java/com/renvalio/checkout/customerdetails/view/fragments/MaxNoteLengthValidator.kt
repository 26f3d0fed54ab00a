/*
 * Length limit for the note field, read from an integer resource on every check rather than fixed
 * at construction. On failure the limit is formatted into the note-too-long message and the field
 * is focused, but the form is not scrolled.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.resources7.IntegerResources
import app.resources7.StringIds
import validation.FieldValidator

class MaxNoteLengthValidator(
    private val layout: TextInputLayout,
    private val fragment: CustomerDetailsFragment
) : FieldValidator.FieldRule<TextInputEditText> {

    override fun isValid(view: TextInputEditText): Boolean {
        layout.isErrorEnabled = false
        return view.text.toString().length <= fragment.resources.getInteger(IntegerResources.customer_details_form_max_note_length)
    }

    override fun onInvalid(view: TextInputEditText) {
        // Reads the same resource again, so the message shows the limit that isValid checked
        // against.
        val max = fragment.resources.getInteger(IntegerResources.customer_details_form_max_note_length)
        layout.error = fragment.getString(
            StringIds.customer_details_form_label_error_note_too_long,
            max
        )
        view.requestFocus()
    }
}
