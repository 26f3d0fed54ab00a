package app.deeplink2

// they show the orders screen, or the reorder screen for the orders
object OrderLinks {
	/**
	 * The reorder entry uses a fixed sample order id, with the placeholder form given as its
	 * description.
	 */
	val links: List<DeepLinkEntry> = listOf(
		DeepLinkEntry(
			"/orders",
			"shows previous orders. Please ensure you are logged in"
		),
		DeepLinkEntry(
			"/reorder/ygjh73ihp02hg5atnejcra",
			"shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
			"/reorder/<order id>"
		)
	)
}
