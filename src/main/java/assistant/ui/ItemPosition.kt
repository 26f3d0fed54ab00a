package assistant.ui

/** Where a message bubble stands in a run of consecutive bubbles from the same side. */
enum class ItemPosition { FIRST, MIDDLE, LAST, SINGLE }
