package ui.compose.dropdown

/**
 * Dimension of a size: width or height.
 */
enum class Dimension {
    /** Width dimension */
    WIDTH,

    /** Height dimension */
    HEIGHT,
}
