/*
 * Lists home and offers links; with no third argument, each description is its path.
 */
package app.deeplink2

object HomeLinks {

    val links: List<DeepLinkEntry> = listOf(
        DeepLinkEntry(
            "/home",
            "navigates to home page"
        ),
        DeepLinkEntry(
            "/offers-list",
            "navigates to offers list page"
        )
    )
}
