package app.client.config

import kotlinx.coroutines.flow.Flow

/**
 * A [ConfigSource] that defines the initial configuration used when a client is initialised.
 */
interface ConfigSource {

    /**
     * Observe the initial configuration for a client that is used until a network configuration file has been successfully retrieved.
     */
    suspend fun observeConfiguration(): Flow<String>
}
