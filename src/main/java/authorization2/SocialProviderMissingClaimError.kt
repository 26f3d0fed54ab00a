package authorization2

import ph.c_2

/**
 * Error body with JSON keys "Code" and "Description".
 */
data class SocialProviderMissingClaimError(
    @c_2("Code")
    val code: Int,
    @c_2("Description")
    val description: String
)
