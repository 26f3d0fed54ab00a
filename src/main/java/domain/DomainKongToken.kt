package domain

/** A client token and its lifetime in seconds, as the token store keeps it. */
data class DomainKongToken(val clientToken: String, val expiresIn: Long)
