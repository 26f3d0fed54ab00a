package com.renvalio.authorization.api.accounts.model

/** Body of the create-guest-account call, with the fields its caller (AccountRepository) fills. */
data class CreateGuestAccountRequest(val userId: String, val marketId: String, val language: String)
