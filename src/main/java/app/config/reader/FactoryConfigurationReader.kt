package app.config.reader

import app.client.config.ConfigSource
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * This Class is responsible for reading the configuration from a [ConfigSource],
 * deserializing it and producing it a [Flow] of [Configuration].
 *
 */
internal class FactoryConfigurationReader(
  private val configurationReaderFactory: ConfigSource,
  coroutineContext: CoroutineContext
) : ConfigurationReader(coroutineContext) {

  /**
   * Each collection of the returned flow reads from the ConfigSource, and its strings go through
   * the shared decoding and failure handling in the base class.
   */
  override suspend fun configurationJson(): Flow<String> = configurationReaderFactory.observeConfiguration()
}
