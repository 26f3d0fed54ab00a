/*
 * Two screen orientations, each paired with a display string value.
 */
package app.orientation

internal enum class Orientation(val value: String) {
    PORTRAIT("Portrait"),
    LANDSCAPE("Landscape")
}
