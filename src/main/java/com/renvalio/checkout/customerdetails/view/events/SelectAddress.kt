/*
 * Event whose only flag defaults to false, so SelectAddress() leaves displayGeocodingError false
 * unless it is passed explicitly.
 */
package com.renvalio.checkout.customerdetails.view.events

data class SelectAddress(
    val displayGeocodingError: Boolean = false,
) : CustomerDetailsEvent()
