package jet.ui.compose

/**
 * Information about where a segment should fill, or is filling.
 */
public data class FillSpan(
    val startFill: Float = 0.2f,
    val endFill: Float = 0.8f
)
