/*
 * Acts as the receiver for the routing blocks, converting strings to Regex and appending them to
 * the lists passed in. Entries accumulate in call order and duplicates are kept, and an invalid
 * pattern throws when it is added.
 */
package app.deeplink3

import kotlin.text.Regex

class RoutingConfig(
    private val schemes: MutableList<Regex>,
    private val hosts: MutableList<Regex>,
    private val paths: MutableList<Routing>,
) {

    fun addSchemes(vararg schemes: String) {
        this.schemes.addAll(schemes.map { it.toRegex() })
    }

    fun addHosts(vararg hosts: String) {
        this.hosts.addAll(hosts.map { it.toRegex() })
    }

    /**
     * The path is a regex; called inside a RoutingConfig block as addPath("pattern") { ... }.
     */
    fun addPath(path: String, command: () -> DeepLinkHandler) {
        this.paths.add(
            Routing(
                pattern = path.toRegex(),
                command = command,
            )
        )
    }

    fun addPaths(vararg paths: String, command: () -> DeepLinkHandler) {
        // Every pattern shares the same command lambda, so a match on any of them creates its
        // handler from that one factory.
        paths.forEach { pattern ->
            this.paths.add(
                Routing(
                    pattern = pattern.toRegex(),
                    command = command,
                )
            )
        }
    }
}
