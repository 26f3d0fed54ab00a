package ui.compose.dropdown

/**
 * Position of icon in a dropdown field.
 */
enum class IconPosition {
    /** Icon at the start (left) of the dropdown */
    LEADING,

    /** Icon at the end (right) of the dropdown */
    TRAILING,
}
