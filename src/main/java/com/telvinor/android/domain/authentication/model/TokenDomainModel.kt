package com.telvinor.android.domain.authentication.model

/** The token that authenticates the user to the web pages that take it (sent there as "jwt"). */
data class TokenDomainModel(val authToken: String)
