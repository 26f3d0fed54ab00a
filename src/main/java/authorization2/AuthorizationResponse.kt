package authorization2

import ph.c_2

/**
 * Token endpoint reply; the annotation names give the JSON keys. challengeHtml is nullable and the
 * only field that may be absent.
 */
internal data class AuthorizationResponse(
    @c_2("access_token")
    val accessToken: String,
    @c_2("expires_in")
    val expiresIn: Long,
    @c_2("token_type")
    val tokenType: String,
    @c_2("refresh_token")
    val refreshToken: String,
    @c_2("ChallengeHtml")
    val challengeHtml: String?
)
