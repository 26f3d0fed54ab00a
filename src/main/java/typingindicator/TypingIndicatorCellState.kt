package typingindicator

/** State required to update the typing indicator UI. */
data class TypingIndicatorCellState(val backgroundColor: Int? = null)
