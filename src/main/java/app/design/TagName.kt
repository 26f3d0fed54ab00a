package app.design

/**
 * Which of the theme's skeleton colour pairs a placeholder is drawn with (see
 * PieSkeletonTokens.colors).
 */
enum class TagName {
    Default,
    Strong,
    Subtle
}
