package age.verification2

/** The access token the ID verification SDK starts its session with. */
data class MobileSdkAccessToken(val token: String)
