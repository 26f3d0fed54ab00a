/*
 * Module-internal enum with two selection states, NONE and REGULAR.
 */
package jet.ui.compose

internal enum class SelectionMode {
    NONE,
    REGULAR
}
