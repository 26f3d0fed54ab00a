package com.telvinor.android.repositories.prefilladdress.model

/** The address last chosen for the restaurant list, used to prefill the checkout's address. */
data class PrefillAddress(
    val userAddressId: String? = null,
    val streetNameAndHouseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null
)
