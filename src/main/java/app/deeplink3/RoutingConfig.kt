package app.deeplink3

import kotlin.text.Regex

class RoutingConfig(
    private val schemes: MutableList<Regex>,
    private val hosts: MutableList<Regex>,
    private val paths: MutableList<Routing>,
) {

    /**
     * Each string is compiled as a regex, so dots and other metacharacters are not literal.
     */
    fun addSchemes(vararg schemes: String) {
        this.schemes.addAll(schemes.map { it.toRegex() })
    }

    fun addHosts(vararg hosts: String) {
        this.hosts.addAll(hosts.map { it.toRegex() })
    }

    /**
     * Receiver string is the path regex; called inside a RoutingConfig block as "pattern".addPath
     * { ... }.
     */
    fun String.addPath(command: () -> DeepLinkHandler) {
        this@RoutingConfig.paths.add(
            Routing(
                pattern = toRegex(),
                command = command,
            )
        )
    }

    /**
     * Every pattern in the array shares the same handler factory.
     */
    fun Array<out String>.addPaths(command: () -> DeepLinkHandler) {
        forEach { pattern ->
            this@RoutingConfig.paths.add(
                Routing(
                    pattern = pattern.toRegex(),
                    command = command,
                )
            )
        }
    }
}
