/*
 * Customer-details event pairing a notes CheckoutField with its original note text.
 */
package com.renvalio.checkout.customerdetails.view.events

import app.checkout.CheckoutField

data class UndoNotesCompose(val customerDetailsFieldNotes: CheckoutField, val noteOriginal: String) :
    CustomerDetailsEvent()
