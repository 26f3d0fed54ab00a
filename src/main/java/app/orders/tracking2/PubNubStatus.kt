package app.orders.tracking2

/**
 * States passed from the PubNub data sources through statusFlow. OnMessageReceived carries the
 * mapped message of any type.
 */
sealed class PubNubStatus {
    data class OnMessageReceived<R>(val message: R) : PubNubStatus()

    data class OnUnsubscribeAll(val channels: List<String>) : PubNubStatus()

    data object OnSubscribed : PubNubStatus()

    data object OnUnexpectedDisconnect : PubNubStatus()

    data object OnTimeout : PubNubStatus()

    data object Empty : PubNubStatus()
}
