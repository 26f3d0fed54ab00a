/*
 * Event pairing the notes CheckoutField with the new note text; both are required and non-null.
 */
package com.renvalio.checkout.customerdetails.view.events

import app.checkout.CheckoutField

data class SaveNotesCompose(
    val customerDetailsFieldNotes: CheckoutField,
    val noteNew: String
) : CustomerDetailsEvent()
