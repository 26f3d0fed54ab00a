/*
 * Payload-free singleton event, distinct by type from OpenAddressEntry.
 */
package com.renvalio.checkout.customerdetails.view.events

object OpenAddressSearch : CustomerDetailsEvent()
