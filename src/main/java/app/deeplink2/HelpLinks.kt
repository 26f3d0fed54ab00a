/*
 * Lists help links. The article entry's third argument is a placeholder template that stands in
 * for the concrete id, while the other two entries' descriptions are their own paths.
 */
package app.deeplink2

object HelpLinks {
    val links: List<DeepLinkEntry> = listOf(
        DeepLinkEntry(
            "/help",
            "navigates to help page"
        ),
        DeepLinkEntry(
            "/help/?utm_medium=popeye",
            "navigates to help page"
        ),
        DeepLinkEntry(
            "/help/article/115001013769",
            "shows help article restaurant info page, where <article id> is article id",
            "/help/article/<article id>"
        )
    )
}
