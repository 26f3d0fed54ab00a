package client.engine

import io.ktor.client.engine.HttpClientEngine

/**
 * A factory that knows how to create [HttpClientEngine] via [configure] function.
 */
public interface EngineFactory<out T : EngineConfig> {
    /**
     * Create engine from [block]
     */
    public fun configure(block: (T) -> Unit): HttpClientEngine
}
