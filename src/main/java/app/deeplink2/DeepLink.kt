package app.deeplink2

/**
 * Open class with only constructor properties; no equals is defined here, so instances compare by
 * identity.
 */
open class DeepLink(
	// region, e.g. AU, or IT etc
    val region: Region,
	// description of the deep link
    val description: String,
	// deep link type, e.g. ACCOUNT, RESTAURANT, ORDERS
    val type: DeepLinkType,
	// deep link
    val uri: String,
	// does it work
    val isWorking: Boolean,
	// scheme
    val schema: String,
	// hostname
    val host: String,
	// help text
    val help: String
)
