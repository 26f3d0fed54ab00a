package app.config.reader

import app.client.config.ConfigurationListener.ConfigurationEvent
import com.privomex.dorrerio.core.internal.model.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import logging.LoggerHub
import rules.json
import kotlin.coroutines.CoroutineContext

/**
 * This Class, depending on the implementation, has the purpose of reading
 * a configuration from somewhere, deserializing it and producing it a
 * [Flow].
 *
 * The logic is the same for all the readers, so only [configurationJson] is supposed to be overridden by the class that extends it.
 */
internal abstract class ConfigurationReader(private val coroutineContext: CoroutineContext) {

  /**
   * Only the call to configurationJson runs in the given context; collecting the returned flow
   * happens in the collector's own context.
   */
  suspend fun read() = withContext(coroutineContext) {
    // Any failure upstream, including a decoding error, is logged and replaced by an empty
    // configuration, and then the flow completes.
    ConfigurationFlow(dataSource = configurationJson())
      .catch { throwable -> ReadFailureHandler()(this, throwable) }
  }

  /**
   * This, depending on the implementation, has the purpose of
   * reading the raw json configuration.
   *
   * @return the raw json configuration read from somewhere
   */
  abstract suspend fun configurationJson(): Flow<String>

  /**
   * This class is responsible for deserializing the raw json
   * configuration into a [Configuration] object.
   */
  private class ConfigurationFlow(private val dataSource: Flow<String>) : Flow<Configuration> {

    override suspend fun collect(collector: FlowCollector<Configuration>) {
      dataSource.collect(
        ConfigurationFlowCollector(collector)
      )
    }

    // Maps each raw json string to a Configuration, one emission per string, keeping the order of
    // the source.
    private class ConfigurationFlowCollector(private val configCollector: FlowCollector<Configuration>) : FlowCollector<String> {
      override suspend fun emit(value: String) {
        // Exactly "{}" gives Configuration.defaultConfiguration without decoding; any other text, including "{
        // }", goes through the json decoder and can throw.
        val configuration = when (value) {
          "{}" -> Configuration.defaultConfiguration
          else -> json.decodeFromString<Configuration>(value)
        }
        configCollector.emit(configuration)
      }
    }
  }

  private class ReadFailureHandler {

    /**
     * Logs the throwable as FAILED_TO_READ before emitting an empty configuration, so collectors
     * always get a value instead of the exception.
     */
    suspend operator fun invoke(collector: FlowCollector<Configuration>, throwable: Throwable) {
      LoggerHub.onConfigurationEvent(
        ConfigurationEvent.ConfigurationFailureEvent(
          ConfigurationEvent.ConfigurationFailureEvent.ConfigurationFailureReason.FAILED_TO_READ,
          throwable
        )
      )
      collector.emit(Configuration.defaultConfiguration)
    }
  }
}
