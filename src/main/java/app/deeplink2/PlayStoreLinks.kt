/*
 * Lists store links that end in an empty id= value, so callers must append the application id. The
 * web entry uses https and the other uses the market scheme.
 */
package app.deeplink2

object PlayStoreLinks {
	val links: List<DeepLinkEntry> = listOf(
		DeepLinkEntry(
			"https://play.google.com/store/apps/details?id=",
			"navigates to google play web page for the application",
			"/play.google.com/store/apps/details?id=<application name>"
		),
		DeepLinkEntry(
			"market://details?id=",
			"navigates to the google play android page for the application. NB/ Will not work on emulators",
			"/details?id=<application name>"
		),
	)
}
