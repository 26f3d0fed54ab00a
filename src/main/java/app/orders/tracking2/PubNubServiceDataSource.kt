/*
 * Keeps one PubNub client per cipher key, each decrypting with AES-CBC under that key. One shared
 * listener on all clients routes messages and statuses to the abstract hooks that subclasses
 * implement. subscribe creates a client on first use and returns the shared status flow.
 * unsubscribeAll tears down every client and emits the channels that were dropped. History
 * failures go to the crash logger.
 */
package app.orders.tracking2

import com.google.gson.JsonElement
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.crypto.CryptoModule
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.v2.callbacks.Result
import config.AppConfiguration
import app.crashlog.CrashLogger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import notification.prefs.NotificationPreferences
import kotlinx.coroutines.flow.Flow

/**
 * Base class for interactions with PubNub service. Performs low-level interactions.
 */
abstract class PubNubServiceDataSource(
  private val userSharedPreferencesProvider: NotificationPreferences,
  private val appConfiguration: AppConfiguration,
  private val crashLogger: CrashLogger,
) {
  /**
   * With replay 1 and DROP_OLDEST, each new collector first gets the latest status, and tryEmit
   * cannot fail. Seeding with EmptyStatus means a collector never waits for a first value.
   */
  protected val statusFlow: MutableSharedFlow<PubNubStatus> =
    MutableSharedFlow<PubNubStatus>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply {
      tryEmit(PubNubStatus.EmptyStatus)
    }

  /**
   * Keyed by cipher key, not channel name, so channels sharing a key share one client.
   */
  private val pubNubClients = mutableMapOf<String, PubNub>()

  /**
   * One instance is added to every client, so removeListener in unsubscribeAll must get this same
   * reference.
   */
  private val listener = PubNubListener(
    onPubNubStatusChanged = this::onPubNubStatusChanged,
    onMessageReceived = this::onMessageReceived,
  )

  /**
   * Fetches history for all subscribed channels. Results are returned in [onHistoryResult].
   */
  protected fun fetchHistoryForAllChannels() {
    // Each channel of each client gets its own request for up to 20 messages. Each success becomes
    // a separate onHistoryResult call.
    pubNubClients.forEach { (_, pubNub) ->
      pubNub.getSubscribedChannels().forEach { channel ->
        pubNub
          .history(channel, count = 20)
          .async(::handleResubscribeHistory)
      }
    }
  }

  /**
   * Fetches history for a channel with a specific [channelName]. Result is
   * passed to [onSuccess].
   */
  protected fun fetchHistory(
    channelName: String,
    channelKey: String,
    onSuccess: (PNHistoryResult) -> Unit,
  ) {
    // With no client for channelKey, nothing is requested and onSuccess is never called.
    val history = pubNubClients[channelKey]?.history(channelName)
    history?.async { result ->
      handleHistoryResult(onSuccess, result)
    }
  }

  /**
   * Reconnects all PubNub clients after [RETRY_DELAY_MILLIS].
   */
  suspend fun retry() {
    delay(RETRY_DELAY_MILLIS)

    pubNubClients.forEach { (_, pubNub) ->
      pubNub.reconnect()
    }
  }

  /**
   * Subscribes to a channel with a specific [channelName] and cipher [channelKey],
   * allowing to decode data for that specific channel.
   */
  fun subscribe(
    channelName: String,
    channelKey: String,
  ): Flow<PubNubStatus> {
    // Creating the client first lets the lookups below find it.
    if (pubNubClients[channelKey] == null) {
      createPubNubClient(channelKey)
    }

    val alreadySubscribed = pubNubClients[channelKey]?.getSubscribedChannels()
      ?.contains(channelName)

    // The result is null only when no client exists. A channel that is already subscribed is
    // skipped, so repeated calls do not resubscribe.
    if (alreadySubscribed == null ||
        alreadySubscribed == false) {
      pubNubClients[channelKey]?.subscribe(listOf(channelName))
    }

    return statusFlow
  }

  /**
   * Unsubscribes from all channels.
   */
  fun unsubscribeAll() {
    // Channels are gathered before unsubscribing so that the emitted status can name them.
    val channels = mutableListOf<String>()

    pubNubClients.forEach { (_, pubNub) ->
      channels.addAll(pubNub.getSubscribedChannels())
      pubNub.unsubscribeAll()
      pubNub.removeListener(listener)
      pubNub.destroy()
    }

    // Once cleared, the next subscribe builds fresh clients rather than reusing destroyed ones.
    pubNubClients.clear()
    // Because the flow replays, late collectors see this status until the next one.
    statusFlow.tryEmit(
      PubNubStatus.UnsubscribeAllStatus(channels = channels)
    )
  }

  /**
   * Returns history result upon fetching for a given channel.
   */
  abstract fun onHistoryResult(result: PNHistoryResult)

  /**
   * Processes incoming PubNub messages.
   */
  abstract fun onMessageReceived(jsonMessage: JsonElement, timeToken: Long?)

  /**
   * Triggers upon PubNub status changes.
   */
  abstract fun onPubNubStatusChanged(pubNubStatus: PubNubStatus)

  private fun handleHistoryResult(
    onSuccess: (PNHistoryResult) -> Unit,
    result: Result<PNHistoryResult>,
  ) {
    result.onSuccess(onSuccess)

    result.onFailure {
      crashLogger.recordException(it)
    }
  }

  private fun handleResubscribeHistory(
    result: Result<PNHistoryResult>,
  ) {
    result.onSuccess(::onHistoryResult)

    result.onFailure {
      crashLogger.recordException(it)
    }
  }

  /**
   * Every client uses the same user id from preferences. Only the cipher key differs between
   * clients.
   */
  private fun createPubNubClient(cipherKey: String) {
    val uuid = userSharedPreferencesProvider.getPubnubUuid()
    val pubnub = PubNub.create(UserId(uuid), appConfiguration.pubNubSubscriberKey) {
      origin = appConfiguration.pubNubOrigin
      secure = true
      cryptoModule = CryptoModule.createAesCbcCryptoModule(
        cipherKey,
        false,
      )
      logVerbosity = PNLogVerbosity.NONE
    }
    pubnub.addListener(listener)

    pubNubClients[cipherKey] = pubnub
  }
}
