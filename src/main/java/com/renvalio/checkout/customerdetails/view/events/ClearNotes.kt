/*
 * Singleton event with no fields, so unlike DeleteNoteCompose it names no OrderParty.
 */
package com.renvalio.checkout.customerdetails.view.events

object ClearNotes : CustomerDetailsEvent()
