/*
 * Holds mutable engine settings that default to no proxy, four connections and no redirect
 * following.
 */
package client.engine

import java.net.Proxy

public open class EngineConfig {
    public var proxy: Proxy? = null
    public var maxConnections: Int = 4

    public var isFollowRedirects: Boolean = false
}
