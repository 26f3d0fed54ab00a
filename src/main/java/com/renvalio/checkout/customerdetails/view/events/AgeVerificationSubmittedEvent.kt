package com.renvalio.checkout.customerdetails.view.events

/**
 * The date of birth the customer entered for the age check, as a UTC date string.
 */
data class AgeVerificationSubmittedEvent(val dateOfBirth: String) : CustomerDetailsEvent()
