/*
 * Enum with two constants, MainContent and Alternate, naming two content modes.
 */
package jet.ui.compose

internal enum class ContentMode {
    MainContent,
    Alternate
}
