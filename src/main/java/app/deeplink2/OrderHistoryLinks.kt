/*
 * Lists the single order-history link, with its path as description.
 */
package app.deeplink2

object OrderHistoryLinks {
	val links: List<DeepLinkEntry> = listOf(
		DeepLinkEntry(
			"/order-history",
			"shows previous orders. Please ensure you are logged in"
		),
	)
}
