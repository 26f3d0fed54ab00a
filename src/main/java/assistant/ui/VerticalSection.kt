package assistant.ui

/**
 * Enum representing the vertical position of a message in a sequence of messages.
 */
internal enum class VerticalSection {
    /**
     * The first message in a sequence of messages.
     */
    FIRST,

    /**
     * A middle message in a sequence of messages.
     */
    MIDDLE,

    /**
     * The last message in a sequence of messages.
     */
    LAST,

    /**
     * A single message that is not part of a sequence.
     */
    SINGLE
}
