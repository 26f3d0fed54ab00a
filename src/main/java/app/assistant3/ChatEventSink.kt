package app.assistant3

/** Where the chat assistant sends its analytics events. */
fun interface ChatEventSink {
    fun track(event: ChatEvent)
}
