/*
 * Holds one link's path and help text; description defaults to the path, and working defaults to
 * true.
 */
package app.deeplink2

class DeepLinkEntry(
	val pathAndQuery: String = "",
    val help: String = "",
    val description: String = pathAndQuery,
    val working: Boolean = true
) {
    private var notes: String = ""
    private var caption: String = ""
}
