/*
 * Lists policy and settings paths; with no third argument, each description is its path.
 */
package app.deeplink2

object PolicyLinks {
	val links: List<DeepLinkEntry> = listOf(
		DeepLinkEntry("/privacypolicy", "navigates to privacy policy"),
		DeepLinkEntry("/cookiespolicy", "navigates to cookie policy"),
		DeepLinkEntry("/termsandconditions", "navigates to terms and conditions"),
		DeepLinkEntry("/app-settings", "navigates to notification settings")
	)
}
