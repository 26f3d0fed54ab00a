package jet.ui.compose

/**
 * Slot ids of [minWidthAlternateAnimatedContent]'s subcomposition: the main content, measured
 * first, and the alternate, measured at the main content's width.
 */
internal enum class MultiContentAlternateContentChoice {
    MainContent,
    Alternate
}
