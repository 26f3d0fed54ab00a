package app.orders.tracking2

/**
 * States passed from the PubNub data sources through statusFlow. MessageReceived carries the
 * mapped message of any type.
 */
sealed class PubNubStatus {
    data class MessageReceived<R>(val message: R) : PubNubStatus()

    data class UnsubscribeAllStatus(val channels: List<String>) : PubNubStatus()

    data object SubscribedStatus : PubNubStatus()

    data object UnexpectedDisconnectStatus : PubNubStatus()

    data object TimeoutStatus : PubNubStatus()

    data object EmptyStatus : PubNubStatus()
}
