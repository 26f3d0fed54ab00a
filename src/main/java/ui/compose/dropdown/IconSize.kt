/*
 * Two icon size choices, LARGE and SMALL, with no data or behavior.
 */
package ui.compose.dropdown

enum class IconSize {
    LARGE,
    SMALL,
}
