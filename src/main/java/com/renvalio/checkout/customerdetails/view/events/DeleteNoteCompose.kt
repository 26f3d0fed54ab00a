/*
 * Event naming which OrderParty's note to delete; two events with the same party compare equal.
 */
package com.renvalio.checkout.customerdetails.view.events

import app.checkout2.OrderParty

data class DeleteNoteCompose(
    val noteType: OrderParty
) : CustomerDetailsEvent()
