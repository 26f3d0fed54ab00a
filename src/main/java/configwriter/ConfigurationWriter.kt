package configwriter

/**
 * Interface for writing config from the server to storage
 */
interface ConfigurationWriter {
    /**
     * Fetches the remote config and stores it
     */
    suspend fun writeConfiguration()
}
