package client.engine

import io.ktor.client.plugins.HttpTimeout
import io.ktor.util.AttributeKey

/**
 * Holds the attribute key for capability maps; HttpTimeout is the only default plugin.
 */
public object EngineCapabilities {
    /**
     * Contains all supported capabilities to install.
     */
    public val capabilitiesKey: AttributeKey<Map<HttpClientCapability<*>, Any>> = AttributeKey("EngineCapabilities")

    /**
     * Capabilities that should be installed by default.
     */
    private val defaultPluginKeys: Set<HttpTimeout.Plugin> = setOf(HttpTimeout)
}
