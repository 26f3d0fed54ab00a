/*
 * Pairs a path regex with a factory that creates the DeepLinkHandler.
 */
package app.deeplink3

import kotlin.text.Regex

data class Routing(
    val pattern: Regex,
    val command: () -> DeepLinkHandler,
)
