package app.compensation.display

/**
 * A heading with its message text, as a step's footer banner is shown.
 */
data class TextBlock(val heading: String, val message: String)
