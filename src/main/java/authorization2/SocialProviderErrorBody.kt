package authorization2

/**
 * Error body whose "error" value is itself JSON, decoded further as [SocialProviderMissingClaimError].
 */
data class SocialProviderErrorBody(
    val error: String
)
