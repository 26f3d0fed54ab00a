/*
 * Lists the single balance link, whose help asks for a logged-in user.
 */
package app.deeplink2

object LanraLiaLinks {
    val links: List<DeepLinkEntry> = listOf(
        DeepLinkEntry(
            "/lanralia",
            "shows your LanraLia balance. Please ensure you are logged in"
        )
    )
}
