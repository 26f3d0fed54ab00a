/*
 * Supplies an empty link list for categories that have no entries.
 */
package app.deeplink2

object EmptyLinks {
	val links: List<DeepLinkEntry> = listOf()
}
