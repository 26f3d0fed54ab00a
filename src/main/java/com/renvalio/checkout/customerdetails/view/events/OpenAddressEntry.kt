/*
 * Payload-free singleton event, distinct by type from OpenAddressSearch.
 */
package com.renvalio.checkout.customerdetails.view.events

object OpenAddressEntry : CustomerDetailsEvent()
