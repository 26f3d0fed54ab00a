/*
 * Reacts to edits in one customer-details input. While the field has focus, it toggles the
 * layout's end icon, clears any shown error and logs a field-change event. It then sends the new
 * text to the view model under the CheckoutField given at construction.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.checkout.CheckoutField
import com.renvalio.checkout.customerdetails.view.events.UpdateCustomerDetailField
import com.renvalio.utilities.text.NoOpTextWatcher

class InputTextWatcher(
  private val editText: TextInputEditText,
  private val layout: TextInputLayout,
  private val fragment: CustomerDetailsFragment,
  private val field: CheckoutField
) : NoOpTextWatcher() {

  override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    // Changes made while the field is unfocused, such as text set from code, are skipped entirely,
    // so they are neither tracked nor dispatched.
    if (editText.hasFocus()) {
      // Shows the end icon only while there is text; deleting the last character hides it again.
      layout.isEndIconVisible = text.isNotEmpty()
      layout.isErrorEnabled = false
      // The tracked field comes from matching this edit text against the fragment's form views,
      // not from field. An edit text that matches none of them is not tracked but is still
      // dispatched below.
      when (editText) {
        fragment.rootView.customerDetailsFormTilFirstName.editText -> {
          fragment.checkoutEventTracker.trackFieldChange(CheckoutField.FIRST_NAME)
        }
        fragment.rootView.customerDetailsFormLastName.editText -> {
          fragment.checkoutEventTracker.trackFieldChange(CheckoutField.LAST_NAME)
        }
        fragment.rootView.customerDetailsFormPhone.editText -> {
          fragment.checkoutEventTracker.trackFieldChange(CheckoutField.PHONE)
        }
        fragment.rootView.customerDetailsFormTable.editText -> {
          fragment.checkoutEventTracker.trackFieldChange(CheckoutField.TABLE)
        }
        fragment.rootView.customerDetailsFormLeaveNote.editText -> {
          fragment.checkoutEventTracker.trackFieldChange(CheckoutField.NOTE)
        }
        fragment.rootView.customerDetailsFormNoteCourier.textInputEditText -> {
          fragment.checkoutEventTracker.trackFieldChange(CheckoutField.NOTE_COURIER)
        }
        fragment.rootView.customerDetailsFormNoteKitchen.textInputEditText -> {
          fragment.checkoutEventTracker.trackFieldChange(CheckoutField.NOTE_KITCHEN)
        }
      }
      // Runs on every focused keystroke and sends the whole current text, not just the change.
      fragment.viewModel.dispatchUiEvent(
        UpdateCustomerDetailField(
          customerDetailsField = field,
          value = text.toString(),
        )
      )
    }
  }
}
