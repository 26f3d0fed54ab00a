/*
 * Lists the feedback link, the only entry here marked not working.
 */
package app.deeplink2

object FeedbackLinks {
    val links: List<DeepLinkEntry> = listOf(
        DeepLinkEntry(
            "/in-app-feedback",
            "shows feedback page. Please ensure you are logged in", working = false
        )
    )
}
