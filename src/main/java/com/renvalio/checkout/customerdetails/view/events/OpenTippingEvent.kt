/*
 * Customer-details event with no data; as an object, one shared instance.
 */
package com.renvalio.checkout.customerdetails.view.events

object OpenTippingEvent : CustomerDetailsEvent()
