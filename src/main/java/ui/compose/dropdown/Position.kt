package ui.compose.dropdown

/**
 * Position within a group for styling
 */
enum class Position {
    /** First item in group */
    START,

    /** Middle item in group */
    MIDDLE,

    /** Last item in group */
    END,
}
