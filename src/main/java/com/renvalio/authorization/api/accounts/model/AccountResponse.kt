package com.renvalio.authorization.api.accounts.model

/** The created (guest) account: the assertion that signs it in once (an OTAC login). */
data class AccountResponse(val assertion: String)
